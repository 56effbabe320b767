/*
 * Draws a centered row of count dots in which the selected dot is wide and the rest are compact.
 * The wide width shifts toward the next dot as selectionProgress goes from 0 to 1, and count,
 * selectedIndex and selectionProgress are all read on each draw.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.classsicradio.R;

import unnamed.StringUtils;

/** Page indicator: the selected dot widens into a pill as the page progresses. */
public class PageDotsView extends View
{
public final Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
public final RectF rect=new RectF();
public final int activeColor,inactiveColor;
public int count=2,selectedIndex=0;
public float selectionProgress=0;

public PageDotsView(final Context context)
	{
	this(context,null);
	}

public PageDotsView(final Context context, final AttributeSet attrs)
	{
	super(context,attrs);
	final TypedArray a=context.obtainStyledAttributes(new int[]{R.attr.sbPrimary,R.attr.sbOnSurfaceVariant});
	activeColor=a.getColor(0,0xFFFFFFFF);
	inactiveColor=a.getColor(1,0x66FFFFFF);
	a.recycle();
	}

public int getCount()
	{
	return count;
	}

public void setCount(final int value)
	{
	// A count of zero or less is raised to one, so the row holds at least one dot.
	count=Math.max(1,value);
	invalidate();
	}

@Override
public final void onDraw(final Canvas canvas)
	{
	final float density=getResources().getDisplayMetrics().density;
	final float compact=density*5.5f;
	final float wide=density*17f;
	final float gap=density*6f;
	// The row is one wide dot plus count-1 compact dots, each followed by a gap; at density 2 with
	// three dots this is 34 + 2*(11+12) = 80 pixels.
	final float totalWidth=wide+(count-1)*(compact+gap);
	float left=(getWidth()-totalWidth)/2f;
	final float centerY=getHeight()/2f;
	for(int i=0;i<count;i++)
		{
		// With selectedIndex 0 and progress 0.3, dot 0 gets factor 0.7 and the active color, dot 1
		// gets 0.3 and stays inactive, and the others get 0.
		final float factor=i==selectedIndex?1f-selectionProgress:(i==selectedIndex+1?selectionProgress:0f);
		final float dotWidth=StringUtils.lerp(wide,compact,factor,compact);
		final float radius=compact/2f;
		rect.set(left,centerY-radius,left+dotWidth,centerY+radius);
		paint.setColor(factor>0.5f?activeColor:inactiveColor);
		canvas.drawRoundRect(rect,radius,radius,paint);
		left+=dotWidth+gap;
		}
	}
}
