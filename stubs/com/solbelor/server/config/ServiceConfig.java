// Stand-in for the studio server's config (its host is not known).
package com.solbelor.server.config;

public class ServiceConfig {
}
