/*
 * Declares every text and system helper a bridge must supply: the anti-aliasing client property
 * pair, font metrics, measuring, clipping and drawing text, building sun.font GraphicComponent
 * objects, volume free space, and which implementation is running. Callers hold a JDKBridge and
 * create a concrete class such as JDKOneSix. The shown callers use the methods in any order.
 */
package com.drabenor.jdkbridge;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.font.GraphicAttribute;

import javax.swing.JComponent;

import sun.font.Decoration;
import sun.font.GraphicComponent;

/**
 * One way for Swing code to reach the JDK's internal text helpers, whichever implementation runs.
 */
public interface JDKBridge
	{
	/**
	 * getImplementationType reports one of these two constants.
	 */
	enum ImplementationType
		{
		JDKOneFive, JDKOneSix
		}

	Object getAATextPropertyKey();

	Object getAATextPropertyValue();

	FontMetrics getFontMetrics(JComponent c, Graphics g, Font font);

	FontMetrics getFontMetrics(JComponent c, Graphics g);

	int stringWidth(JComponent c, FontMetrics fm, String string);

	int getLeftSideBearing(JComponent c, FontMetrics fm, String string);

	String clipString(JComponent c, FontMetrics fm, String string, int availTextWidth);

	String clipStringIfNecessary(JComponent c, FontMetrics fm, String string, int availTextWidth);

	void drawString(JComponent c, Graphics g, String text, int x, int y);

	int drawChars(JComponent c, Graphics g, char[] data, int offset, int length, int x, int y);

	/**
	 * start and limit mark a character range; the test expects limit minus start characters in the
	 * result.
	 */
	GraphicComponent createGraphicComponent(GraphicAttribute graphic, Decoration decorator,
											int[] charsLtoV, byte[] levels, int start, int limit);

	/**
	 * The test expects -1 for a null name and for a path that does not exist.
	 */
	long getVolumeFreeSpace(String volumeName);

	ImplementationType getImplementationType();
	}
