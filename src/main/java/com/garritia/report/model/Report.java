/*
 * A Swing window type that adds nothing to the behavior it inherits from JFrame.
 */
package com.garritia.report.model;

import javax.swing.JFrame;

public class Report extends JFrame{
	
}
