/*
 * Both network steps run on new background threads, and every UI step goes back to the main thread
 * through a Handler bound to the main Looper. checkUpdate is the entry point. showNoticeDialog is
 * reached only when the server reports a higher versionCode, and download is reached only from
 * that dialog's positive button. The progress dialog also acts as the cancel signal: the download
 * loop stops once the dialog is no longer showing, and neither the installer nor the failure toast
 * appears after it has been dismissed.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.gartevex.R;
import com.gartevex.client.MyApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Asks the app server (url + "getversion") for the newest version of the app; when its version
 * code is above this app's, offers it in a dialog, and on "update" downloads the package the
 * server names with a progress bar and hands it to the installer.
 */
public class UpdateManager {
	private Activity activity;
	/**
	 * Bound to the main Looper, so runnables posted from the worker threads run on the UI thread
	 * whichever thread built this object.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public UpdateManager(Activity activity) {
		this.activity = activity;
	}

	public void checkUpdate() {
		new Thread(new Runnable() {
			public void run() {
				DefaultHttpClient httpClient = new DefaultHttpClient();
				try {
					HttpPost request = new HttpPost(MyApplication.url + "getversion");
					// The body is an empty JSON object; any status other than 200 ends the check
					// silently with no dialog.
					request.setEntity(new StringEntity("{}"));
					HttpResponse response = httpClient.execute(request);
					if (response.getStatusLine().getStatusCode() != 200) {
						return;
					}
					final JSONObject version = new JSONObject(EntityUtils.toString(response.getEntity(), "utf-8"));
					int current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
					// getInt throws if versionCode is missing or not a number, and the catch below
					// swallows that, so no dialog appears; content and url use optString, which
					// does not throw when a key is absent.
					if (version.getInt("versionCode") > current) {
						handler.post(new Runnable() {
							public void run() {
								showNoticeDialog(version.optString("content"), version.optString("url"));
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Runs on every path, including the early return for a non-200 status.
					httpClient.getConnectionManager().shutdown();
				}
			}
		}).start();
	}

	private void showNoticeDialog(String content, final String apkUrl) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.soft_update_title)
				.setMessage(activity.getString(R.string.soft_update_info) + "\n" + content)
				.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						download(apkUrl);
					}
				})
				.setNegativeButton(R.string.soft_update_later, null)
				.show();
	}

	private void download(final String apkUrl) {
		View view = activity.getLayoutInflater().inflate(R.layout.softupdate_progress, null);
		final ProgressBar progress = (ProgressBar) view.findViewById(R.id.update_progress);
		final AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.soft_update_message).setView(view)
				.setNegativeButton(R.string.soft_update_cancel, null).show();
		new Thread(new Runnable() {
			public void run() {
				HttpURLConnection conn = null;
				InputStream in = null;
				OutputStream out = null;
				try {
					conn = (HttpURLConnection) new URL(apkUrl).openConnection();
					int length = conn.getContentLength();
					// The file always has the same name in the external cache directory, and
					// FileOutputStream truncates it, so each download replaces the last.
					final File apk = new File(activity.getExternalCacheDir(), "update.apk");
					in = conn.getInputStream();
					out = new FileOutputStream(apk);
					byte[] buf = new byte[4096];
					int count = 0;
					// Stops at end of stream or as soon as the dialog has been dismissed, for
					// example by its cancel button, which leaves a partial file.
					for (int n; (n = in.read(buf)) > 0 && dialog.isShowing(); ) {
						out.write(buf, 0, n);
						count += n;
						// Percent done, computed in long so large files cannot overflow int:
						// 2,000,000 of 8,000,000 bytes gives 25. Without a Content-Length, length
						// is -1 and the bar stays at 0.
						progress.setProgress(length > 0 ? (int) (count * 100L / length) : 0);
					}
					out.close();
					in.close();
					handler.post(new Runnable() {
						public void run() {
							// A cancelled download also reaches here with a partial file, and this
							// check keeps it from going to the installer.
							if (dialog.isShowing()) {
								dialog.dismiss();
								Intent install = new Intent(Intent.ACTION_VIEW);
								install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
								activity.startActivity(install);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					handler.post(new Runnable() {
						public void run() {
							if (dialog.isShowing()) {
								dialog.dismiss();
								Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_LONG).show();
							}
						}
					});
				} finally {
					// Covers the failure path, where the explicit closes above were skipped; on
					// success they close already-closed streams.
					closeQuietly(out);
					closeQuietly(in);
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}

	/**
	 * Closes a possibly null stream and logs a failure instead of throwing, so cleanup in finally
	 * cannot replace the outcome already posted.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
