/*
 * Spring controller class that currently declares no request handler methods.
 */
package com.garritia.test;

import org.springframework.stereotype.Controller;

@Controller
public class FileUploadController {

}
