/*
 * Drives one download through the plug-in the way a game would: start it, read its status,
 * progress and reason code once, cancel it, then read the status again.
 */
package com.welvevan.downloaderunityinterface;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Stand-in for Unity, the host that loads the plug-in and is not rebuilt here: it does Unity's part
// and no more. It takes an Activity as Unity's current one and calls each static method as a game's
// C# script would, printing each call's name and answer. The system properties url, path, name and
// media give StartDownload's arguments; the README shows the command.
@RunWith(RobolectricTestRunner.class)
public class UnityCallerExample {

	@Test
	public void run() {
		// Setting the activity up gives it a context whose download service the plug-in can reach.
		Activity unityActivity = Robolectric.buildActivity(Activity.class).setup().get();

		System.out.println("DebugString: " + DownloaderInterface.DebugString());
		long id = DownloaderInterface.StartDownload(unityActivity, System.getProperty("url"), System.getProperty("path"),
				System.getProperty("name"), System.getProperty("media"));
		System.out.println("StartDownload: " + id);
		// Read right after enqueueing, so it shows the state before anything advances the request.
		System.out.println("DownloadStatus: " + DownloaderInterface.DownloadStatus(unityActivity, id));
		System.out.println("GetDownloadProgress: " + DownloaderInterface.GetDownloadProgress(unityActivity, id));
		System.out.println("StatusCode: " + DownloaderInterface.StatusCode(unityActivity, id));
		DownloaderInterface.CancelDownload(unityActivity, id);
		System.out.println("CancelDownload: done");
		// Read after cancelling, this shows the empty status the tests expect once the row is
		// gone.
		System.out.println("DownloadStatus: " + DownloaderInterface.DownloadStatus(unityActivity, id));
	}
}
