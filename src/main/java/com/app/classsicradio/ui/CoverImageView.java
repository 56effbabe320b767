/*
 * Draws a cover bitmap through its own shader and matrix, clipped to a rounded rectangle, and
 * falls back to ImageView's normal drawing when it holds no usable bitmap. Every image setter
 * passes through setCoverBitmap, which keeps bitmap and bitmapShader in step. setScaleType reduces
 * the platform scale type to fit-center or crop, and onDraw reads both on each pass to work out
 * the scale, offset and clip bounds.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.Styleables;

/* Draws the cover bitmap inside a rounded rectangle, honoring the padding
 * and a fit-center or center-crop scale type. */
public class CoverImageView extends ImageView
{
public CoverImageView(final Context context)
	{
	this(context,null);
	}

public CoverImageView(final Context context, final AttributeSet attrs)
	{
	super(context,attrs);
	if(attrs!=null)
		{
		// Only index 0 of the styleable array is read, as a pixel dimension defaulting to 0, so
		// without that attribute the corners are square.
		final TypedArray a=context.obtainStyledAttributes(attrs,Styleables.coverImageView);
		cornerRadius=a.getDimension(0,0);
		a.recycle();
		}
	}

public Bitmap bitmap;
public BitmapShader bitmapShader;
public final Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
public final Matrix matrix=new Matrix();
public final RectF bounds=new RectF();
public float cornerRadius;
// Set by setScaleType, which super's constructor calls for a layout's scale type, so it has no
// initializer to undo that; null draws as crop.
public ScaleType scaleType;

public final void setCoverBitmap(final Bitmap value)
	{
	if(bitmap==value)
		return;
	bitmap=value;
	bitmapShader=value==null?null:new BitmapShader(value,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
	invalidate();
	}

@Override
public final void onDraw(final Canvas canvas)
	{
	final Bitmap b=bitmap;
	if(b==null||bitmapShader==null||b.isRecycled()||b.getWidth()<=0||b.getHeight()<=0)
		{
		super.onDraw(canvas);
		return;
		}
	final float width=getWidth()-getPaddingLeft()-getPaddingRight();
	final float height=getHeight()-getPaddingTop()-getPaddingBottom();
	if(width<=0||height<=0)
		return;
	final float bw=b.getWidth();
	final float bh=b.getHeight();
	// Fit-center takes the smaller ratio so the whole bitmap shows, while crop takes the larger so
	// the box is filled. For a 200x100 content box and a 400x400 bitmap, fit gives 0.25 (100x100
	// drawn, dx at padding+50) and crop gives 0.5 (200x200 drawn, dy at padding-50).
	final float scale=(scaleType==ScaleType.FIT_CENTER)?Math.min(width/bw,height/bh):Math.max(width/bw,height/bh);
	final float dx=getPaddingLeft()+(width-bw*scale)/2;
	final float dy=getPaddingTop()+(height-bh*scale)/2;
	matrix.setScale(scale,scale);
	matrix.postTranslate(dx,dy);
	bitmapShader.setLocalMatrix(matrix);
	paint.setShader(bitmapShader);
	// Crop rounds the content box rather than the scaled image, so the overflow of the bitmap is
	// cut off by the shape.
	if(scaleType==ScaleType.FIT_CENTER)
		bounds.set(dx,dy,dx+bw*scale,dy+bh*scale);
	else
		bounds.set(getPaddingLeft(),getPaddingTop(),getPaddingLeft()+width,getPaddingTop()+height);
	// A cornerRadius of 80 on a box 100 pixels tall is capped to 50, which gives pill ends.
	final float radius=Math.min(cornerRadius,Math.min(bounds.width(),bounds.height())/2);
	canvas.drawRoundRect(bounds,radius,radius,paint);
	}

public void setCornerRadiusPx(final float value)
	{
	cornerRadius=Math.max(0,value);
	invalidate();
	}

@Override
public void setImageBitmap(final Bitmap bitmap)
	{
	setCoverBitmap(bitmap);
	super.setImageBitmap(bitmap);
	}

@Override
public void setImageDrawable(final Drawable drawable)
	{
	setCoverBitmap(drawable instanceof BitmapDrawable?((BitmapDrawable)drawable).getBitmap():null);
	super.setImageDrawable(drawable);
	}

@Override
public void setImageResource(final int resId)
	{
	// super must run first because the drawable only exists once the resource is loaded; a
	// non-bitmap drawable leaves no cover bitmap, so onDraw uses the ImageView path.
	super.setImageResource(resId);
	final Drawable drawable=getDrawable();
	setCoverBitmap(drawable instanceof BitmapDrawable?((BitmapDrawable)drawable).getBitmap():null);
	}

@Override
public void setScaleType(final ScaleType scaleType)
	{
	super.setScaleType(scaleType);
	// CENTER_INSIDE draws like FIT_CENTER, and every other type draws like CENTER_CROP.
	this.scaleType=(scaleType==ScaleType.FIT_CENTER||scaleType==ScaleType.CENTER_INSIDE)?ScaleType.FIT_CENTER:ScaleType.CENTER_CROP;
	invalidate();
	}
}
