/*
 * Mutable record of one purchase; type starts at 1, and every other field starts at its Java
 * default.
 */
package com.solbelor.pay;

public class PayInfo {
	public String packageName;
	public String productId;
	public String productName;
	public String description;
	public int quantity;
	public float price;
	public int status;
	public int type = 1;
	public int productIndex;
	public int[] enabledTypes;
	public PayConfig config;
}
