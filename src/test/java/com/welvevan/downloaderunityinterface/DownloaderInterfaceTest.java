/*
 * Exercises the plug-in's static entry points under Robolectric, with a real Activity whose system
 * download service is shadowed. Each test enqueues through StartDownload, then plays the service's
 * part by setting status and byte counts on the shadow request, and checks what the query methods
 * read back. Both fields are rebuilt before every test, so no request carries over between tests.
 */
package com.welvevan.downloaderunityinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

// Calls the plug-in as Unity does: static methods, with the current Activity first.
@RunWith(RobolectricTestRunner.class)
public class DownloaderInterfaceTest {

	private static final String URL = "https://host.test/level7.pak";
	private static final String PATH = "/sdcard/Download/level7.pak";

	private Activity activity;
	private ShadowDownloadManager downloads;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The tests rely on this being the service the plug-in reaches through the same activity,
		// so the requests it enqueues show up here.
		downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
	}

	private long start() {
		return DownloaderInterface.StartDownload(activity, URL, PATH, "level7.pak", "Level 7 map");
	}

	// What the system's download service would record on the request as it runs.
	private ShadowDownloadManager.ShadowRequest request(long id) {
		// Looks the request up by the id StartDownload returned; the shadow exposes setters for
		// status and sizes.
		return shadowOf(downloads.getRequest(id));
	}

	@Test
	public void startDownloadEnqueuesTheRequest() {
		long id = start();

		// Minus one is the plug-in's answer when it enqueues nothing, as the ftp test shows.
		assertNotEquals(-1, id);
		ShadowDownloadManager.ShadowRequest request = request(id);
		assertEquals(Uri.parse(URL), request.getUri());
		assertEquals(Uri.fromFile(new File(PATH)), request.getDestination());
		assertEquals("Level 7 map", request.getTitle().toString());
		// The title comes from the last argument, while the description is "Downloading: "
		// followed by the name argument.
		assertEquals("Downloading: level7.pak", request.getDescription().toString());
	}

	@Test
	public void startDownloadOfAUrlThatIsNotHttpGivesMinusOne() {
		assertEquals(-1, DownloaderInterface.StartDownload(activity, "ftp://host.test/level7.pak", PATH, "level7.pak", "Level 7 map"));
		// A count of zero shows the scheme is refused before anything is enqueued.
		assertEquals(0, downloads.getRequestCount());
	}

	@Test
	public void progressIsBytesSoFarOverTotal() {
		long id = start();
		request(id).setBytesSoFar(512);
		request(id).setTotalSize(2048);

		// 512 over 2048 gives exactly 0.25, so a zero tolerance holds.
		assertEquals(0.25f, DownloaderInterface.GetDownloadProgress(activity, id), 0f);
	}

	@Test
	public void statusNamesEachDownloadManagerStatus() {
		long id = start();
		int[] statuses = {DownloadManager.STATUS_FAILED, DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_PENDING,
				DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_SUCCESSFUL};
		String[] names = {"STATUS_FAILED", "STATUS_PAUSED", "STATUS_PENDING", "STATUS_RUNNING", "STATUS_SUCCESSFUL"};
		for (int i = 0; i < statuses.length; i++) {
			request(id).setStatus(statuses[i]);
			assertEquals(names[i], DownloaderInterface.DownloadStatus(activity, id));
		}

		// Zero matches none of the five constants, so the status falls back to an empty string.
		request(id).setStatus(0);
		assertEquals("", DownloaderInterface.DownloadStatus(activity, id));
	}

	@Test
	public void statusCodeIsTheReasonColumn() {
		long id = start();
		request(id).setStatus(DownloadManager.STATUS_RUNNING);

		assertEquals(0, DownloaderInterface.StatusCode(activity, id));
	}

	@Test
	public void cancelRemovesTheRequest() {
		long id = start();

		DownloaderInterface.CancelDownload(activity, id);

		assertEquals(0, downloads.getRequestCount());
		assertEquals("", DownloaderInterface.DownloadStatus(activity, id));
		// After cancelling, the queries find no row and answer just as they do for an unknown id.
		assertEquals(-1, DownloaderInterface.StatusCode(activity, id));
	}

	@Test
	public void anIdThatMatchesNoRowGivesNaNEmptyAndMinusOne() {
		long id = start() + 1;

		// JUnit counts NaN as equal to NaN here, so this passes only if the progress really is
		// NaN.
		assertEquals(Float.NaN, DownloaderInterface.GetDownloadProgress(activity, id), 0f);
		assertEquals("", DownloaderInterface.DownloadStatus(activity, id));
		assertEquals(-1, DownloaderInterface.StatusCode(activity, id));
	}

	@Test
	public void debugStringShowsThePluginIsLoaded() {
		assertEquals("The Java thing worked!", DownloaderInterface.DebugString());
	}
}
