// Stand-in for the B4A Http library's HttpClientWrapper: runs a request off the main thread and
// raises "<event>_responsesuccess(response, taskId)" or "<event>_responseerror(response, reason,
// statusCode, taskId)" back on it.
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClientWrapper {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean IsInitialized() {
		return eventName != null;
	}

	/**
	 * The taskId is not checked in this stub and nothing is returned, while the library's Execute
	 * returns False for an id that is still running.
	 */
	public void Execute(final BA ba, final HttpUriRequestWrapper request, final int taskId) {
		new Thread(new Runnable() {
			public void run() {
				HttpResponeWrapper response = new HttpResponeWrapper();
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
					c.setRequestMethod("POST");
					c.setDoOutput(true);
					c.setConnectTimeout(30000);
					c.setReadTimeout(30000);
					c.setRequestProperty("Content-Type", request.contentType);
					try (OutputStream out = c.getOutputStream()) {
						out.write(request.data);
					}
					response.statusCode = c.getResponseCode();
					boolean ok = response.statusCode / 100 == 2;
					response.body = read(ok ? c.getInputStream() : c.getErrorStream());
					if (ok)
						ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_responsesuccess", false, new Object[] {response, taskId});
					else
						ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_responseerror", false,
								new Object[] {response, c.getResponseMessage(), response.statusCode, taskId});
				} catch (IOException e) {
					ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_responseerror", false, new Object[] {response, String.valueOf(e), -1, taskId});
				}
			}
		}).start();
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			try (InputStream i = in) {
				byte[] buf = new byte[8192];
				for (int n; (n = i.read(buf)) > 0;)
					out.write(buf, 0, n);
			}
		}
		return out.toByteArray();
	}

	public static class HttpUriRequestWrapper {
		String url, contentType = "application/octet-stream";
		byte[] data;

		public void InitializePost2(String url, byte[] data) {
			this.url = url;
			this.data = data;
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}
	}

	public static class HttpResponeWrapper {
		int statusCode;
		byte[] body = new byte[0];

		public String GetString(String charset) throws java.io.UnsupportedEncodingException {
			return new String(body, charset.equals("UTF8") ? "UTF-8" : charset);
		}
	}
}
