/*
 * Draws five rounded bars sitting on the bottom edge, with heights driven by a separate sine wave
 * per bar, and requests a redraw every animation frame while playing. setPlaying also shows or
 * hides the view, so the static heights appear only while it is visible but not playing.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PlayingView;

/** Small animated equalizer bars, visible only while playing. */
public class MiniEqView extends View implements PlayingView
{
public MiniEqView(final Context context)
	{
	this(context,null);
	}
public MiniEqView(final Context context, final AttributeSet attrs)
	{
	super(context,attrs);
	paint.setColor(Color.WHITE);
	}
public final Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
public boolean playing;

public void setColor(final int color)
	{
	paint.setColor(color);
	invalidate();
	}

@Override
public void setPlaying(final boolean playing)
	{
	this.playing=playing;
	setVisibility(playing?VISIBLE:GONE);
	invalidate();
	}

private final static int bars=5;
private final static float[] heights={0.40f,0.80f,0.55f,1.00f,0.45f};

@Override
public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
	final float density=getResources().getDisplayMetrics().density;
	// The measure specs are ignored: the width is five 3dp bars plus four 2.5dp gaps plus one
	// pixel, so at density 2 the view is 51x28 pixels.
	setMeasuredDimension((int)(bars*3*density+(bars-1)*2.5f*density+1),(int)(14*density));
	}

@Override
public final void onDraw(final Canvas canvas)
	{
	final float density=getResources().getDisplayMetrics().density;
	final float width=3*density;
	final float spacing=2.5f*density;
	final float height=getHeight();
	final double now=SystemClock.uptimeMillis()/1000d;
	for(int i=0;i<bars;i++)
		{
		// Each bar runs at its own frequency of 3.1 + 0.7i rad/s, so the bars drift out of step,
		// and fraction ranges from 0.35 to 1 of the height.
		final float phase=playing?(float)(Math.abs(Math.sin(now*(3.1d+0.7d*i)+i))):0;
		final float fraction=playing?(0.35f+0.65f*phase):heights[i]*0.30f;
		final float barHeight=Math.max(2*density,height*fraction);
		final float left=i*(width+spacing);
		canvas.drawRoundRect(left,height-barHeight,left+width,height,width/2,width/2,paint);
		}
	if(playing)
		postInvalidateOnAnimation();
	}
}
