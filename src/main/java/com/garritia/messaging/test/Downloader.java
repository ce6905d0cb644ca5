/*
 * Runs as a thread that waits two seconds and then passes its url to FileDownload.download; an
 * interrupt during the wait skips the download.
 */
package com.garritia.messaging.test;

public class Downloader extends Thread {

     private String url;


    public Downloader(String url, String dest) {
        this.url = url;
    }

    public void run(){

        try {
            Thread.sleep(2000);
            new FileDownload().download(url);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
