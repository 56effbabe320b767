/*
 * Draws a circular radial gradient in the theme's sbPrimary color, with a fixed fallback color.
 * While playing, it rebuilds the gradient on each pass with a sine-driven size and opacity and
 * schedules another draw 40 ms later.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.app.classsicradio.R;

import unnamed.PlayingView;

/** Soft radial glow in the theme color that pulses while playing. */
public class GlowView extends View implements PlayingView
{
public final int glowColor;
public GlowView(final Context context)
	{
	this(context,null);
	}
public GlowView(final Context context, final AttributeSet attrs)
	{
	super(context,attrs);
	final TypedArray a=context.obtainStyledAttributes(new int[]{R.attr.sbPrimary});
	glowColor=a.getColor(0,0xFFFF2E9A);
	a.recycle();
	}
public final Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
public boolean playing;

@Override
public void setPlaying(final boolean playing)
	{
	this.playing=playing;
	invalidate();
	}

@Override
public final void onDraw(final Canvas canvas)
	{
	final float w=getWidth();
	final float h=getHeight();
	final float radius=Math.min(w,h)/2;
	if(radius<=0)
		return;
	final double now=SystemClock.uptimeMillis()/1000d;
	// While playing, the pulse swings between 0.72 and 1.0 about every two seconds; when stopped
	// it stays at 0.80, so maxAlpha is 108 to 150 while playing and 76 when stopped.
	final float pulse=playing?(float)(0.86d+0.14d*Math.sin(now*3.2d)):0.80f;
	final int rgb=glowColor&0x00FFFFFF;
	final int maxAlpha=(int)((playing?150:95)*pulse);
	// Alpha falls from the center to fully transparent at the gradient's edge.
	final RadialGradient shader=new RadialGradient(
			w/2,h/2,radius*pulse,
			new int[]{(maxAlpha<<24)|rgb,((maxAlpha/3)<<24)|rgb,rgb},
			new float[]{0.35f,0.70f,1f},
			Shader.TileMode.CLAMP);
	paint.setShader(shader);
	// The circle covers the full radius, but the gradient ends at radius*pulse and CLAMP repeats
	// its transparent last color beyond that, so the visible glow grows and shrinks.
	canvas.drawCircle(w/2,h/2,radius,paint);
	if(playing)
		postInvalidateDelayed(40);
	}
}
