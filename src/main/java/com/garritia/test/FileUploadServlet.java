/*
 * Servlet mapped to /FileUploadServlet with multipart upload size limits and an images
 * save-directory name.
 */
package com.garritia.test;

import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;

/**
 * Parts larger than the threshold are written to disk instead of held in memory.
 */
@WebServlet("/FileUploadServlet")
@MultipartConfig(fileSizeThreshold = 1024 * 1024 * 2, // 2MB
		maxFileSize = 1024 * 1024 * 10,      // 10MB
		maxRequestSize = 1024 * 1024 * 50)   // 50MB
public class FileUploadServlet extends HttpServlet {

	private static final String SAVE_DIR = "images";
}
