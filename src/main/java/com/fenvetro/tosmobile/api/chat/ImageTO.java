/*
 * Carries a chat image as raw bytes plus a type string, width and height. It joins message
 * structure traversal by calling visitImage on a MsgStructVisitor. The byte array is transient and
 * travels through writeImage and readImage as a length followed by one compact int per byte.
 * writeSelf puts height, type and width before writeFields, and readSelf reads them in that order
 * before readFields, so the two sides must stay aligned. clone gives the copy its own byte array,
 * while copySelf and cloneInternal share the array.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.util.Arrays;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.SneakyThrows;

/**
 * Represents image that is sent in chat.
 */
public class ImageTO extends TransferObject implements MsgStructElement
{
	/// Static ///

	public final static ImageTO EMPTY;

	/**
	 * Shared zero-length default for image, so an instance built with no arguments never holds
	 * null there.
	 */
	public final static byte[] emptyBytes = new byte[]{};

	static
	{
		EMPTY = new ImageTO();
		EMPTY.setReadOnly();
	}

	/// Instance ///

	/**
	 * Image data.
	 */
	public transient byte[] image = emptyBytes;
	/**
	 * Type of image.
	 */
	public String imageType = "";
	/**
	 * Image width
	 */
	public int width;
	/**
	 * Image height
	 */
	public int height;

	public ImageTO()
	{
	}

	public ImageTO change()
	{
		return (ImageTO)super.change();
	}

	public ImageTO cloneInternal()
	{
		ImageTO ret = new ImageTO();
		copySelf(ret);
		return ret;
	}

	/**
	 * Stores the given array without copying it; a null image or type is rejected first.
	 */
	public ImageTO(byte[] image, String imageType, int width, int height)
	{
		checkIfNull(image);

		checkIfNull(imageType);

		this.image = image;
		this.imageType = imageType;
		this.width = width;
		this.height = height;
	}

	public final String describeSize()
	{
		// Reports only the byte count, so toString never prints the image contents.
		return image != null ? image.length + " bytes" : "null";
	}

	@SneakyThrows
	public final byte[] readImage(CustomInputStream in)
	{
		// A negative length fails with InvalidObjectException. @SneakyThrows lets that checked
		// exception leave without a throws clause.
		int size = in.readCompactInt();
		if (size < 0)
			throw new InvalidObjectException("Invalid image size: " + size);
		// Initial capacity is capped at 8192, so a large declared size does not allocate up front;
		// the buffer grows as bytes arrive.
		ByteArrayOutputStream result = new ByteArrayOutputStream(Math.min(size, 8192));
		for (int i = 0; i < size; i++)
			result.write(in.readCompactInt());
		return result.toByteArray();
	}

	@SneakyThrows
	public final void readFields(CustomInputStream in)
	{
		image = readImage(in);
		imageType = in.readString();
		width = (int)in.readCompactInt();
		height = (int)in.readCompactInt();

	}

	/**
	 * The image array is copied into a new array owned by the clone.
	 */
	public Object clone()
	{
		ImageTO baseClone = (ImageTO)super.clone();
		baseClone.imageType = this.imageType;
		baseClone.width = this.width;
		baseClone.height = this.height;

		// image
		baseClone.image = this.image.clone();

		return baseClone;
	}

	public void copySelf(ImageTO _ret)
	{
		super.copySelf(_ret);
		_ret.image = this.image;
		_ret.imageType = this.imageType;
		_ret.width = this.width;
		_ret.height = this.height;
	}

	@SneakyThrows
	public final void writeImage(byte[] image, CustomOutputStream out)
	{
		out.writeCompactInt(image.length);
		for (int i = 0; i < image.length; i++)
			out.writeCompactInt(image[i]);
	}

	@SneakyThrows
	public final void writeFields(CustomOutputStream out)
	{
		writeImage(image, out);
		out.writeString(imageType);
		out.writeCompactInt(width);
		out.writeCompactInt(height);

	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		ImageTO pObj = (ImageTO)obj;
		if (!imageType.equals(pObj.imageType))
			return false;
		if (width != pObj.width)
			return false;
		if (height != pObj.height)
			return false;

		// image
		if (!Arrays.equals(image, pObj.image))
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int hash = super.hashCode();
		hash = hash * 31 + imageType.hashCode();
		hash = hash * 31 + width;
		hash = hash * 31 + height;

		// image
		hash = hash * 31 + Arrays.hashCode(image);

		return hash;
	}

	/**
	 * Gets image width
	 *
	 * @return Image width
	 */
	public int getWidth()
	{
		return width;
	}

	/**
	 * Gets image height
	 *
	 * @return Image height
	 */
	public int getHeight()
	{
		return height;
	}

	/**
	 * Gets type of image.
	 *
	 * @return Image type
	 */
	public String getImageType()
	{
		return imageType;
	}

	/**
	 * Gets image data.
	 *
	 * @return image
	 */
	public byte[] getImage()
	{
		return image;
	}

	public void readSelf(CustomInputStream in)
		throws IOException
	{
		int pv = in.getProtocolVersion();

		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);

		// After the superclass data come height, type and width, then readFields for the image,
		// type, width and height. This is the same order writeSelf uses.
		super.readSelf(in);
		height = (int)in.readCompactInt();
		imageType = in.readString();
		width = (int)in.readCompactInt();
		readFields(in);
	}

	public String toString()
	{
		return "ImageTO{" +
			"image=" + describeSize() +
			", imageType=" + imageType +
			", width=" + width +
			", height=" + height +
			", " + super.toString() +
			"}";
	}

	/**
	 * The visitor's image handler receives this object, so a visitor can treat images apart from
	 * other message parts.
	 */
	public void visit(MsgStructVisitor v)
	{
		v.visitImage(this);
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		int pv = out.getProtocolVersion();

		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);

		super.writeSelf(out);
		out.writeCompactInt(height);
		out.writeString(imageType);
		out.writeCompactInt(width);
		writeFields(out);
	}
}
