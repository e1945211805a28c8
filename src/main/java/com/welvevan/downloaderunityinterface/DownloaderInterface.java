/*
 * Static helpers that let Unity drive Android's DownloadManager. StartDownload enqueues a request
 * and returns its id, and the caller passes that id to GetDownloadProgress, DownloadStatus,
 * StatusCode and CancelDownload. Each of these calls gets the DownloadManager service from the
 * given activity. The query methods filter by the id, read only the first row, and close the
 * cursor. No state is kept between calls, so the returned id is the only link between them.
 */
package com.welvevan.downloaderunityinterface;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.File;

// Called from Unity
public class DownloaderInterface {
	
	/**
	 * Returns -1 if any step throws, such as a bad URL or a failed enqueue. The exception message
	 * is only logged.
	 */
	public static long StartDownload(Activity unityActivity, String downloadUrl, String saveFilePath, String fileName, String mediaName) {
		Log.d("UnityDownloader", "Started downloader plugin");
		long downloadId = -1;
		try {
			Uri downloadUri = Uri.parse(downloadUrl);
			// The file is written at saveFilePath itself. fileName is used only in the description
			// and the log line.
			Uri destinationUri = Uri.fromFile(new File(saveFilePath));
			
			DownloadManager downloadManager = (DownloadManager)unityActivity.getSystemService(Context.DOWNLOAD_SERVICE);
				
			DownloadManager.Request dlRequest = new DownloadManager.Request(downloadUri);
			dlRequest.setTitle(mediaName);
			dlRequest.setDescription("Downloading: " + fileName);
			dlRequest.setDestinationUri(destinationUri);
			
			downloadId = downloadManager.enqueue(dlRequest);
			Log.d("UnityDownloader", "Enqueued download of: " + fileName);
		} catch (Exception e) {
	        Log.d("UnityDownloader", e.getMessage());
	    }

		return downloadId;
	}
	
	public static float GetDownloadProgress(Activity unityActivity, long downloadID) {
		long bytesDownloaded = 0;
		long bytesTotal = 0;

		DownloadManager downloadManager = (DownloadManager)unityActivity.getSystemService(Context.DOWNLOAD_SERVICE);

		DownloadManager.Query query = new DownloadManager.Query();
	    query.setFilterById(downloadID);

	    Cursor cursor = downloadManager.query(query);

        if (cursor.moveToFirst()) {
            int sizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            bytesDownloaded = cursor.getLong(sizeIndex);
            sizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            bytesTotal = cursor.getLong(sizeIndex);
        }
        
        cursor.close();

		// The result is a fraction from 0 to 1. For example, 512 of 2048 bytes gives 0.25. If no
		// row matches, both values stay 0 and the float division yields NaN.
		return (float)bytesDownloaded / bytesTotal;
	}
	
	public static String DownloadStatus(Activity unityActivity, long downloadID) {
		String statusString = "";
		
		DownloadManager downloadManager = (DownloadManager)unityActivity.getSystemService(Context.DOWNLOAD_SERVICE);
		
		DownloadManager.Query query = new DownloadManager.Query();
	    query.setFilterById(downloadID);

	    Cursor cursor = downloadManager.query(query);

        // The empty string is returned when no row exists for the id, for example after
        // CancelDownload, or when the status matches no case.
        if (cursor.moveToFirst()) {
            int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(statusIndex);
            
            switch(status){
            	case DownloadManager.STATUS_FAILED:
            		statusString = "STATUS_FAILED";
            		break;
            		
            	case DownloadManager.STATUS_PAUSED:
            		statusString = "STATUS_PAUSED";
            		break;
            		
            	case DownloadManager.STATUS_PENDING:
            		statusString = "STATUS_PENDING";
            		break;
            		
            	case DownloadManager.STATUS_RUNNING:
            		statusString = "STATUS_RUNNING";
            		break;
            		
            	case DownloadManager.STATUS_SUCCESSFUL:
            		statusString = "STATUS_SUCCESSFUL";
            		break;
            }
		}
        
        cursor.close();
		
		return statusString;
	}
	
	public static int StatusCode(Activity unityActivity, long downloadID) {
		int statusCode = -1;
		
		DownloadManager downloadManager = (DownloadManager)unityActivity.getSystemService(Context.DOWNLOAD_SERVICE);
		
		DownloadManager.Query query = new DownloadManager.Query();
	    query.setFilterById(downloadID);

	    Cursor cursor = downloadManager.query(query);

        // Returns -1 when no row exists for the id. Otherwise the reason's meaning depends on the
        // status: it is an error code when the download failed and a pause reason when it is
        // paused.
        if (cursor.moveToFirst()) {
            int reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
            statusCode = cursor.getInt(reasonIndex);
		}

        cursor.close();
    
		return statusCode;
	}


	public static void CancelDownload(Activity unityActivity, long downloadID) {
		DownloadManager downloadManager = (DownloadManager)unityActivity.getSystemService(Context.DOWNLOAD_SERVICE);
		// remove cancels the download and drops its entry, so later queries for this id find no
		// row.
		downloadManager.remove(downloadID);
	}

	/**
	 * Returns fixed text, so Unity can check that calls into Java work.
	 */
	public static String DebugString()
	{
		return "The Java thing worked!";
	}
	
}
