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
	public static AdService instance;
	protected ServiceConfig config;
	protected RequestSender sender;

	static {
		instance = new AdService(new ServiceConfig());
	}

	private AdService(ServiceConfig config) {
		this.config = config;
		// When the sender cannot be built, sender stays null and every shared-sender call below
		// fails with a NullPointerException, not an AdException.
		try {
			this.sender = new HttpRequestSender(this.config);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	public final MoreGamesAd fetchMoreGames(String imei,
			String language, String country, int os,
			String packageName) throws AdException {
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
			JSONObject response = new JSONObject(str);
			MoreGamesAd ad = new MoreGamesAd();
			// Missing downloadURL, versionCode or fileName fields throw a JSONException, which is
			// wrapped as an AdException.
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

	public final AdResponse fetchBannerAds(String imei, String pkgName,
			String token, int num, String deviceInfo, String lanCon, String key)
			throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("imei", imei);
			// Argument names do not match the keys they are sent under; the key order decides the
			// meaning on the wire, so keep the call sites in this order.
			request.put("lan", pkgName);
			request.put("con", token);
			request.put("os", num);
			request.put("pname", deviceInfo);
			request.put("buildType", lanCon);
			request.put("imsi", key);
			String str = this.sender.send("loadBannerads",
					request.toString());
			JSONObject response = new JSONObject(str);
			JSONArray ads = response.getJSONArray("ads");
			AdResponse result = new AdResponse();
			result.ads = BannerAd.fromJsonArray(ads);
			// ads and percentage are required; either one missing fails the whole call.
			result.percentage = response.getInt("percentage");
			// The message and upgrade parts are optional.
			try {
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

	public final void submitInstall(String clientName, String imei,
			String packageName, String token) throws AdException {
		try {
			JSONObject request = new JSONObject();
			// clientName is sent as packageName, and packageName as lan, so the callers' argument
			// order carries the meaning.
			request.put("packageName", clientName);
			request.put("imei", imei);
			request.put("lan", packageName);
			request.put("con", token);
			this.sender.send("submitInstall", request.toString());
		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	public final void submitActiveUser(String clientName, String imei,
			String packageName, String token) throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("packageName", clientName);
			request.put("imei", imei);
			request.put("lan", packageName);
			request.put("con", token);
			this.sender.send("submitActiveUser", request.toString());
		} catch (URISyntaxException id) {
			throw new AdException(id);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	public final void submitPayment(String clientName, String imei,
			String packageName, String token, float number) throws AdException {
		// The float overload sends type 0; an int amount picks the other overload and sends type
		// 1.
		sendPayment(clientName, imei, packageName, token, number, 0);
	}

	public final void submitPayment(String clientName, String imei,
			String packageName, String token, int number) throws AdException {
		sendPayment(clientName, imei, packageName, token, number, 1);
	}

	// typeInt is 0 for a float amount and 1 for an int amount.
	private void sendPayment(String clientName, String imei,
			String packageName, String token, float number, int typeInt)
			throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("packageName", clientName);
			request.put("imei", imei);
			request.put("lan", packageName);
			request.put("con", token);
			// Int amounts reach here widened to float, so values above 2^24 can lose precision.
			request.put("num", number);
			request.put("type", typeInt);
			this.sender.send("submitPayment", request.toString());
		} catch (URISyntaxException e) {
			throw new AdException(e);
		} catch (IOException e) {
			throw new AdException(e);
		} catch (JSONException e) {
			throw new AdException(e);
		}
	}

	public final void submitEMS(String clientName, String imei,
			String packageName, String token, String typeInt)
			throws AdException {
		try {
			JSONObject request = new JSONObject();
			// The parameters carry email, names and country under the shown keys, whatever their
			// names say.
			request.put("email", clientName);
			request.put("firstName", imei);
			request.put("lastName", packageName);
			request.put("packageName", token);
			request.put("country", typeInt);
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

	public final void submitClick(String clientName, String imei,
			String packageName, int type, String token, String deviceInfo)
			throws AdException {
		try {
			JSONObject request = new JSONObject();
			request.put("fromPackageName", clientName);
			request.put("imei", imei);
			request.put("toPackageName", packageName);
			request.put("type", type);
			request.put("lan", token);
			request.put("con", deviceInfo);
			// The response is ignored; only transport and JSON errors reach the caller.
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
