/*
 * Holds an integer width and height, written to a Parcel as two ints with width first. It can be
 * parsed from strings of the form "widthxheight", such as "320x50".
 */
package com.fentavik.seamless.instream.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.fentavik.seamless.instream.backbone.BaseObject;

public class Size extends BaseObject implements Parcelable
{
	/**
	 * Rebuilding from a Parcel goes through the private constructor, which reads the ints in the
	 * same order writeToParcel writes them.
	 */
	public static final Parcelable.Creator<Size> CREATOR    = new Creator<Size>()
															{
																@Override
																public Size createFromParcel(Parcel in)
																{
																	return new Size(in);
																}

																@Override
																public Size[] newArray(int size)
																{
																	return new Size[size];
																}
															};
	//fields
	private int width;
	private int height;

	public Size(){}

	@Override
	protected boolean isLogEnabled()
	{
		return false;
	}

	@Override
	protected String getLogTag()
	{
		return null;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// This order must match the reads in the Parcel constructor, or width and height would be
		// swapped.
		dest.writeInt(width);
		dest.writeInt(height);
	}

	/**
	 * create a new instance from a string in the format {@code <width>x<height>}
	 * @param value
	 */
	public static Size fromString(String value)
	{
		Size size = null;
		// A null input gives a null Size; "300x250" splits on "x" into width 300 and height 250.
		if (value != null)
		{
			size        = new Size();
			String[] s  = value.split("x");
			size.setWidth(Integer.parseInt(s[0]));
			size.setHeight(Integer.parseInt(s[1]));
		}
		return size;
	}


	/**
	 * The size parcelable constructor
	 * @param in
	 */
	private Size(Parcel in)
	{
		width   = in.readInt();
		height  = in.readInt();
	}

	// ==========================
	// - Setters and getters
	// ==========================

	public int getWidth()
	{
		return width;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}


}
