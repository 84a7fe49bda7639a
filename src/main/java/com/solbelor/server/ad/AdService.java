/*
 * Talks to an ad server by sending JSON requests under named actions and reading JSON replies.
 * Each public method builds a JSONObject from its arguments and sends its string form through a
 * RequestSender. It turns URISyntaxException, IOException or JSONException into AdException. The
 * two fetch methods parse the reply into MoreGamesAd or AdResponse, while the submit methods
 * discard it. Every method except fetchMoreGames uses the sender created with the singleton, so
 * that sender must have been built successfully.
 */
package com.solbelor.server.ad;

import com.solbelor.server.RequestSender;
import com.solbelor.server.ad.model.AdMessage;
import com.solbelor.server.ad.model.AdResponse;
import com.solbelor.server.ad.model.AdUpgrade;
import com.solbelor.server.ad.model.BannerAd;
import com.solbelor.server.ad.model.MoreGamesAd;
import com.solbelor.server.config.ServiceConfig;
import com.solbelor.server.error.AdException;
import com.solbelor.server.http.HttpRequestSender;

import java.io.IOException;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdService {
	/**
	 * The shared instance, built once when the class loads, with a default ServiceConfig.
	 */
	public static AdService instance;
	protected ServiceConfig config;
	protected RequestSender sender;

	static {
		instance = new AdService(new ServiceConfig());
	}

	private AdService(ServiceConfig config) {
		this.config = config;
		// If the HttpRequestSender constructor throws, only the stack trace is printed and sender
		// stays null.
		try {
			this.sender = new HttpRequestSender(this.config);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	public final MoreGamesAd fetchMoreGames(String imei,
			String language, String country, int os,
			String packageName) throws AdException {
		// The sender is built inside this try, so a URISyntaxException from its constructor also
		// reaches the caller as AdException.
		try {
			JSONObject request = new JSONObject();
			request.put("imei", imei);
			request.put("lan", language);
			request.put("con", country);
			request.put("os", os);
			request.put("pname", packageName);
			// Uses a fresh sender rather than the shared one.
			String str = new HttpRequestSender(this.config).send(
					"loadMoreGamesAds", request.toString());
			// A reply missing downloadURL, versionCode or fileName throws JSONException, which is
			// reported as AdException.
			JSONObject response = new JSONObject(str);
			MoreGamesAd ad = new MoreGamesAd();
			ad.downloadUrl = response.getString("downloadURL");
			ad.versionCode = response.getInt("versionCode");
			ad.fileName = response.getString("fileName");
			return ad;
		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	public final AdResponse fetchBannerAds(String imei, String language,
			String country, int os, String packageName, String buildType, String imsi)
			throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("imei", imei);
			request.put("lan", language);
			request.put("con", country);
			request.put("os", os);
			request.put("pname", packageName);
			request.put("buildType", buildType);
			request.put("imsi", imsi);
			String str = this.sender.send("loadBannerads",
					request.toString());
			// ads and percentage are required, and a missing one fails the whole call as
			// AdException.
			JSONObject response = new JSONObject(str);
			JSONArray ads = response.getJSONArray("ads");
			AdResponse result = new AdResponse();
			result.ads = BannerAd.fromJsonArray(ads);
			result.percentage = response.getInt("percentage");
			// The message and upgrade parts are optional.
			try {
				// Catching Exception means a malformed part is skipped as well as a missing one,
				// leaving that field as AdResponse sets it.
				result.message = AdMessage.fromJson(response
						.getJSONObject("adMessage"));
			} catch (Exception ignored) {
			}

			try {
				result.upgrade = AdUpgrade.fromJson(response
						.getJSONObject("adUpgrade"));
			} catch (Exception ignored) {
			}

			return result;
		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	/**
	 * The reply is ignored; only failures to build or send the request reach the caller, as
	 * AdException.
	 */
	public final void submitInstall(String packageName, String imei,
			String language, String country) throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("packageName", packageName);
			request.put("imei", imei);
			request.put("lan", language);
			request.put("con", country);
			this.sender.send("submitInstall", request.toString());
		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	/**
	 * Same request shape as submitInstall, sent under a different action; the reply is ignored.
	 */
	public final void submitActiveUser(String packageName, String imei,
			String language, String country) throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("packageName", packageName);
			request.put("imei", imei);
			request.put("lan", language);
			request.put("con", country);
			this.sender.send("submitActiveUser", request.toString());
		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	/**
	 * The float amount is sent with type 0.
	 */
	public final void submitPayment(String packageName, String imei,
			String language, String country, float number) throws AdException {
		sendPayment(packageName, imei, language, country, number, 0);
	}

	/**
	 * The int amount is widened to float for sendPayment, e.g. 3 is sent as num 3.0 with type 1.
	 */
	public final void submitPayment(String packageName, String imei,
			String language, String country, int number) throws AdException {
		sendPayment(packageName, imei, language, country, number, 1);
	}

	// type is 0 for a float amount and 1 for an int amount.
	private void sendPayment(String packageName, String imei,
			String language, String country, float number, int type)
			throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("packageName", packageName);
			request.put("imei", imei);
			request.put("lan", language);
			request.put("con", country);
			// The float is widened to double by JSONObject.put, so num is written as a JSON
			// number.
			request.put("num", number);
			request.put("type", type);
			this.sender.send("submitPayment", request.toString());
		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	/**
	 * Unlike the other requests, this one sends the country under "country" rather than "con" and
	 * carries no imei.
	 */
	public final void submitEMS(String email, String firstName,
			String lastName, String packageName, String country)
			throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("email", email);
			request.put("firstName", firstName);
			request.put("lastName", lastName);
			request.put("packageName", packageName);
			request.put("country", country);
			this.sender.send(
					"submitEMS",
					request.toString());
		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	/**
	 * Sends both package names, the type, the imei and the locale fields, and ignores the reply.
	 */
	public final void submitClick(String fromPackageName, String imei,
			String toPackageName, int type, String language, String country)
			throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("fromPackageName", fromPackageName);
			request.put("imei", imei);
			request.put("toPackageName", toPackageName);
			request.put("type", type);
			request.put("lan", language);
			request.put("con", country);
			this.sender.send("submitClick", request.toString());

		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}
}
