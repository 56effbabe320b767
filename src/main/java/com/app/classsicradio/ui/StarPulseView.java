/*
 * Draws an animated emblem on each frame. For theme variant 1 this starts with a shadowed rounded
 * card with an inner frame and four corner marks; then come nine concentric rings, the outer ones
 * broken into arcs by five star arms, and finally the current picture as a disc in the middle.
 * setPicture records the outgoing and incoming bitmaps and a start time, and onDraw turns the
 * elapsed time into crossfade weights and drops previousPicture once the fade ends. Arm lengths
 * and ring opacity follow sine waves while playing, and another frame is requested while playing
 * or while a fade is running.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import unnamed.OrnamentUtils;
import unnamed.PlayingView;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/** Pulsing star of rings with the current picture crossfaded in the center. */
public class StarPulseView extends View implements PlayingView
{
public final Paint strokePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
public final Paint glowPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
public final Paint fillPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
public final Path path=new Path();
public final RectF rect=new RectF();
public final Paint bitmapPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
public final Matrix bitmapMatrix=new Matrix();
public final int variant;
public StarPulseView(final Context context)
	{
	this(context,null);
	}
public StarPulseView(final Context context, final AttributeSet attrs)
	{
	super(context,attrs);
	variant=OrnamentUtils.getThemeVariant(context);
	strokePaint.setStyle(Paint.Style.STROKE);
	strokePaint.setStrokeCap(Paint.Cap.ROUND);
	glowPaint.setStyle(Paint.Style.STROKE);
	glowPaint.setStrokeCap(Paint.Cap.ROUND);
	}
public boolean playing;
public Bitmap picture,previousPicture;
public long pictureStartTime;

public void setPicture(final Bitmap bitmap)
	{
	if(bitmap==picture)
		return;
	// A call during an unfinished fade makes the current picture the outgoing one and restarts the
	// fade from zero.
	previousPicture=picture;
	picture=bitmap;
	pictureStartTime=SystemClock.uptimeMillis();
	invalidate();
	}

@Override
public void setPlaying(final boolean playing)
	{
	this.playing=playing;
	invalidate();
	}

public final void drawBitmapDisc(final Canvas canvas, final Bitmap bitmap, final float cx,
		final float cy, final float radius, final float alpha)
	{
	if(bitmap.isRecycled()||bitmap.getWidth()<=0||bitmap.getHeight()<=0||alpha<=0)
		return;
	final BitmapShader shader=new BitmapShader(bitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
	// The shorter bitmap side is scaled to the disc's diameter and the image is centered, so it is
	// cropped like center-crop: a 400x300 bitmap in a 50-pixel radius scales by 1/3 to about
	// 133x100.
	final float scale=(radius*2f)/Math.min(bitmap.getWidth(),bitmap.getHeight());
	bitmapMatrix.setScale(scale,scale);
	bitmapMatrix.postTranslate(cx-bitmap.getWidth()*scale/2f,
			cy-bitmap.getHeight()*scale/2f);
	shader.setLocalMatrix(bitmapMatrix);
	bitmapPaint.setShader(shader);
	bitmapPaint.setStyle(Paint.Style.FILL);
	bitmapPaint.setAlpha((int)(255*alpha));
	canvas.drawCircle(cx,cy,radius,bitmapPaint);
	// The shared paint is switched to a thin outline with no shader, and the setAlpha call after
	// setColor replaces the color's alpha, giving 51 at full weight.
	bitmapPaint.setShader(null);
	bitmapPaint.setStyle(Paint.Style.STROKE);
	bitmapPaint.setStrokeWidth(Math.max(1,getResources().getDisplayMetrics().density*0.8f));
	bitmapPaint.setColor(0x33000000);
	bitmapPaint.setAlpha((int)(alpha*0x33));
	canvas.drawCircle(cx,cy,radius,bitmapPaint);
	}

@Override
public final void onDraw(final Canvas canvas)
	{
	final float density=getResources().getDisplayMetrics().density;
	final float w=getWidth(),h=getHeight(),r=Math.min(w,h);
	if(r<=0)
		return;
	final float cx=w/2,cy=h/2;
	final double now=SystemClock.uptimeMillis()/1000d;
	final RectF rect=this.rect;
	// Variant 1 draws a rounded square with a soft shadow, an inner frame and corner marks.
	if(variant==1)
		{
		final float halfSide=r/2-4*density,cornerRadius=r*0.11f;
		fillPaint.setStyle(Paint.Style.FILL);
		// Four shadow layers of alpha 9 each, widened by 1.2dp per step and pushed further down at
		// the bottom than at the top, overlap so the shadow darkens toward the card.
		for(int c=4;c>=1;c--)
			{
			fillPaint.setColor(0x00EB1586);
			fillPaint.setAlpha(9);
			final float spread=1.2f*c*density;
			rect.set(cx-halfSide-spread,1.6f*c*density+(cy-halfSide),cx+halfSide+spread,2.6f*c*density+(cy+halfSide));
			final float shadowRadius=c*density+cornerRadius;
			canvas.drawRoundRect(rect,shadowRadius,shadowRadius,fillPaint);
			}
		fillPaint.setColor(0xFFFFFFFF);
		final float left=cx-halfSide,top=cy-halfSide,right=cx+halfSide,bottom=cy+halfSide;
		rect.set(left,top,right,bottom);
		canvas.drawRoundRect(rect,cornerRadius,cornerRadius,fillPaint);
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setStrokeWidth(density*1.2f);
		fillPaint.setColor(0x55EB1586);
		final float inset=11*density;
		rect.set(left+inset,top+inset,right-inset,bottom-inset);
		final float innerRadius=cornerRadius*0.6f;
		canvas.drawRoundRect(rect,innerRadius,innerRadius,fillPaint);
		fillPaint.setStrokeWidth(density*2);
		fillPaint.setStrokeCap(Paint.Cap.ROUND);
		fillPaint.setColor(0xB0EB1586);
		final float markSize=r*0.075f;
		final float markInset=0.95f*markSize+inset;
		// k runs top-left, top-right, bottom-left, bottom-right; each mark is rotated about its
		// own point, and the canvas is restored before the next mark.
		for(int k=0;k<4;k++)
			{
			final float bx=k%2==0?left+markInset:right-markInset;
			final float by=k<2?0.9f*markInset+top:bottom-0.9f*markInset;
			canvas.save();
			canvas.rotate(k==0?-45:k==1?45:k==2?-135:135,bx,by);
			ViewUtils.drawCornerMark(canvas,fillPaint,path,bx,by,markSize,false);
			canvas.restore();
			}
		}
	final float pulseR=r/2*(variant==1?0.70f:0.94f);
	// Five star arms pulse independently while playing. Rings inside the arms'
	// reach are full circles; outer rings are cut into arcs where the arms reach them.
	final float sw=0.052f*pulseR,maxR=0.47f*pulseR,amps[]=new float[5];
	// When stopped, every arm is pulseR long; while playing, the two clamped sine terms give each
	// arm 0.74 to 1.0 of pulseR, each at its own speeds.
	for(int i=0;i<5;i++)
		{
		float wave=1;
		if(playing)
			{
			double signal=0.55d*Math.abs(Math.sin(1.3d*i+now*(2.3d+i*0.41d)));
			signal+=0.45d*Math.abs(Math.sin(2.1d*i+now*(5.1d+i*0.77d)));
			wave=(float)Math.max(0,Math.min(1,signal));
			}
		amps[i]=(playing?(0.74f+wave*0.26f):1)*pulseR;
		}
	final int color=variant==1?0xFFEB1586:(variant==2?0xFFFFFFFF:0xFFFF3DA5);
	// Crossfade between the previous and the current picture over 320 ms.
	final float transition=Math.min(1,Math.max(0,(SystemClock.uptimeMillis()-pictureStartTime)/320f));
	if(transition>=1)
		previousPicture=null;
	final float incomingWeight=picture!=null?transition:0;
	final float outgoingWeight=previousPicture!=null?(1-transition):0;
	final float imageWeight=incomingWeight+outgoingWeight;
	for(int i=0;i<9;i++)
		{
		// Radii run from 0.07 to about 0.99 of pulseR, and only rings 0 to 3 (up to 0.4165) pass
		// the full-circle test, which requires maxR - sw = 0.418 or less.
		final float ringRadius=(0.07f+i*0.1155f)*pulseR;
		path.reset();
		if(ringRadius+sw<=maxR)
			{
			rect.set(cx-ringRadius,cy-ringRadius,cx+ringRadius,cy+ringRadius);
			path.addOval(rect,Path.Direction.CW);
			}
		else
			{
			rect.set(cx-ringRadius,cy-ringRadius,cx+ringRadius,cy+ringRadius);
			// Walk the ring in 2° steps and keep the spans where an arm reaches past it.
			float arcStart=-1;
			for(int degree=0;degree<=360;degree+=2)
				{
				final float angle=degree-54;
				boolean segment=false;
				// The step at 360 always counts as uncovered, so an arc still open at the end gets
				// closed.
				if(degree<360)
					{
					// offset is degree+36 folded into 0..360, and arm centers fall at multiples of
					// 72, with offset 0 at angle -90, straight up. sym is 1 on an arm's center and
					// 0 midway between arms; for example, degree 0 gives offset 36, index 1 and
					// sym 0.
					final float offset=((angle+90f)%360f+360f)%360f;
					final float armPosition=offset/72f;
					final int index=Math.round(armPosition)%5;
					final float sym=1-Math.abs(offset-Math.round(armPosition)*72f)/36f;
					segment=StringUtils.lerp(amps[index],maxR,sym,maxR)>=ringRadius+sw*0.6f;
					}
				if(segment&&arcStart<0)
					arcStart=degree;
				if(!segment&&arcStart>=0)
					{
					// The sweep ends at the last kept step; spans under 3° are dropped. The start
					// uses the same -54° offset as angle.
					final float sweep=degree-2-arcStart;
					if(sweep>=3)
						path.addArc(rect,arcStart-54,sweep);
					arcStart=-1;
					}
				}
			}
		if(path.isEmpty())
			continue;
		// A phase lag of 0.9 per ring makes the brightness peaks travel outward while playing.
		final float t=playing?(0.5f+0.5f*(float)Math.sin(now*5.0d-i*0.9d)):0.6f;
		int alpha=(int)(255*(playing?(0.72f+t*0.28f):1));
		// The three innermost rings lie inside the picture disc (radius 0.355 pulseR), so they
		// fade out as a picture fades in and come back when the picture is replaced by null.
		if(i<3)
			alpha=(int)(alpha*(1-imageWeight));
		if(alpha<=0)
			continue;
		if(variant!=1)
			{
			// Soft halo drawn behind the ring.
			glowPaint.setColor(color);
			glowPaint.setAlpha((int)(alpha*(variant==2?0.10f:0.16f)));
			glowPaint.setStrokeWidth(sw*3.4f);
			canvas.drawPath(path,glowPaint);
			glowPaint.setAlpha((int)(alpha*(variant==2?0.18f:0.26f)));
			glowPaint.setStrokeWidth(sw*2f);
			canvas.drawPath(path,glowPaint);
			}
		strokePaint.setColor(color);
		strokePaint.setAlpha(alpha);
		strokePaint.setStrokeWidth(sw);
		canvas.drawPath(path,strokePaint);
		}
	final float centerRadius=pulseR*0.355f;
	if(previousPicture!=null)
		drawBitmapDisc(canvas,previousPicture,cx,cy,centerRadius,outgoingWeight);
	if(picture!=null)
		drawBitmapDisc(canvas,picture,cx,cy,centerRadius,incomingWeight);
	if(playing||transition<1)
		postInvalidateOnAnimation();
	}
}
