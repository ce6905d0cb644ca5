/*
 * Its download method prints a fixed message to standard output, whatever url it is given.
 */
package com.garritia.messaging.test;

public class FileDownload {

   public void download(String url) {
       System.out.println("Downloaded ");
   }



}
