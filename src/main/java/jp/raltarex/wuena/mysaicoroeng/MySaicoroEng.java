/*
 * Simulates rolling two dice inside a custom view and tallies how often their product is odd. Each
 * onDraw pass rolls both dice and draws their faces. It then records the pair in one of 36
 * counters and repaints a 6×6 frequency table with the running odd count, experiment count and
 * ratio. Touches drive a small state machine in onTouchEvent: flag decides whether onDraw keeps
 * requesting further frames, and syoki counts taps until everything is reset. Every drawing
 * position is measured from the origin (getWidth()/2-360, getHeight()/2-600), so the layout is a
 * fixed panel of about 720×1200 pixels centred on the view.
 */
package jp.raltarex.wuena.mysaicoroeng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("AppCompatCustomView")
public class MySaicoroEng extends View {
    int width;
    int height;
    /**
     * Loop counters for the table's grid lines in onDraw; they are fields, but the shown code only
     * reads them inside those two loops.
     */
    int xx,yy;

    /**
     * Each constructor passes its arguments on to View and then calls init, so the six face
     * bitmaps are decoded whether the view is built in code or inflated from layout XML.
     */
    @SuppressLint("AppCompatCustomView")
    public MySaicoroEng(Context context) {
        super(context);
        init(context);
    }

    @SuppressLint("AppCompatCustomView")
    public MySaicoroEng(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("AppCompatCustomView")
    public MySaicoroEng(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    /**
     * Unscaled face images, decoded once in init; onDraw builds scaled copies from them on every
     * pass, so they must be loaded before the first draw.
     */
    private Bitmap bitmap1 = null;
    private Bitmap bitmap2 = null;
    private Bitmap bitmap3 = null;
    private Bitmap bitmap4 = null;
    private Bitmap bitmap5 = null;
    private Bitmap bitmap6 = null;
    /**
     * Faces 1 to 6 are decoded in order into bitmap1 to bitmap6, so bitmapN always shows face N;
     * the roll handling in onDraw relies on that mapping.
     */
    private void init(Context context) {
        // リソースから Bitmap を取得
        Resources res = context.getResources();
        bitmap1 = BitmapFactory.decodeResource(res, R.drawable.sai1);
        bitmap2 = BitmapFactory.decodeResource(res, R.drawable.sai2);
        bitmap3 = BitmapFactory.decodeResource(res, R.drawable.sai3);
        bitmap4 = BitmapFactory.decodeResource(res, R.drawable.sai4);
        bitmap5 = BitmapFactory.decodeResource(res, R.drawable.sai5);
        bitmap6 = BitmapFactory.decodeResource(res, R.drawable.sai6);
    }


    /**
     * Faces of die I (r1) and die II (r2) from the latest roll; both stay 0 until the first roll,
     * and 0 matches no counter branch.
     */
    int r1,r2;
    int  d11=0,d21=0,d31=0,d41=0,d51=0,d61=0;
    int  d12=0,d22=0,d32=0,d42=0,d52=0,d62=0;
    int  d13=0,d23=0,d33=0,d43=0,d53=0,d63=0;
    int  d14=0,d24=0,d34=0,d44=0,d54=0,d64=0;
    int  d15=0,d25=0,d35=0,d45=0,d55=0,d65=0;
    int  d16=0,d26=0,d36=0,d46=0,d56=0,d66=0;
    /**
     * Number of rolls whose product was odd; it is recomputed from the counters on each draw, not
     * incremented.
     */
    int d=0;
    /**
     * Odd-product ratio d / ct1 shown under the table; it is only updated while ct1 is non-zero.
     */
    float  ritu;
    /**
     * Each call rolls the dice once, whether the draw was requested by the system, by a touch or
     * by the self-invalidation at the end.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        // 背景色
        paint.setColor(Color.BLUE);
        paint.setAlpha(50);//0:透明  255:不透明
        // The tinted background spans x 20..700 and y 10..1190 from the panel origin; the border
        // drawn below traces the same rectangle.
        canvas.drawRect(getWidth()/2-360+20,getHeight()/2-600+10,getWidth()/2-360+700,getHeight()/2-600+1190, paint);
        paint.setAlpha(10000);
        paint.setColor(Color.BLUE);//色指定
        // Two passes with i = 0 and 1 draw each border edge twice, the second shifted one pixel
        // inward, giving a two-pixel frame.
        for(int i=0;i<2;i++) {
            canvas.drawLine(getWidth() / 2 - 360 + 20+i, getHeight() / 2 - 600 + 10+i,getWidth() / 2 - 360 + 20+i, getHeight() / 2 - 600 + 1190-i, paint);
            canvas.drawLine(getWidth() / 2 - 360 + 20 + i, getHeight() / 2 - 600 + 1190-i,getWidth() / 2 - 360 + 700-i, getHeight() / 2 - 600 + 1190 -i, paint);
            canvas.drawLine(getWidth() / 2 - 360 + 700-i,getHeight() / 2 - 600 + 1190-i,getWidth() / 2 - 360 + 700-i,getHeight() / 2 - 600 + 10+i, paint);
            canvas.drawLine(getWidth() / 2 - 360 + 700-i,getHeight() / 2 - 600 + 10+i,getWidth() / 2 - 360 + 20+i,getHeight() / 2 - 600 + 10+i, paint);
        }
        paint.setColor(Color.BLUE);
        paint.setTextSize(40);//フォントサイズ
        canvas.drawText("【Two Dice with an Odd Product】",getWidth()/2-360+60-10,getHeight()/2-600+80,paint);
        paint.setColor(Color.BLACK);//色指定
        paint.setTextSize(30);//フォントサイズ
        // Captions for the two face images, placed 120 pixels apart like the images themselves.
        canvas.drawText("DiceＩ",
                getWidth()/2-360+135+10+110+10,getHeight()/2-600+188+30,paint);
        canvas.drawText("DiceⅡ",
                getWidth()/2-360+255+10+110+10,getHeight()/2-600+188+30,paint);
        // Face scale is 320 divided by MainActivity.ritsu; a ritsu of 640, for example, halves the
        // images. A ritsu of 0 falls back to a factor of 1, keeping the faces at their decoded
        // size.
        float b1,b2;
        if (MainActivity.ritsu !=0) {
             b1 = 320.0F / MainActivity.ritsu;
             b2 = 320.0F / MainActivity.ritsu;
        }else{
             b1 = 1;
             b2 = 1;
        }
        // The same factor is applied on both axes. The scaled copies are rebuilt on every draw, so
        // a change to ritsu shows on the next frame.
        Matrix  m1 = new Matrix();
        m1.postScale(b1,b2);
        // These locals shadow the fields with the same faces scaled for this frame: bitmapN holds
        // face N (saiN).
        Bitmap bitmap1=Bitmap.createBitmap(this.bitmap1, 0, 0, this.bitmap1.getWidth(), this.bitmap1.getHeight(), m1, true);
        Bitmap bitmap2=Bitmap.createBitmap(this.bitmap2, 0, 0, this.bitmap2.getWidth(), this.bitmap2.getHeight(), m1, true);
        Bitmap bitmap3=Bitmap.createBitmap(this.bitmap3, 0, 0, this.bitmap3.getWidth(), this.bitmap3.getHeight(), m1, true);
        Bitmap bitmap4=Bitmap.createBitmap(this.bitmap4, 0, 0, this.bitmap4.getWidth(), this.bitmap4.getHeight(), m1, true);
        Bitmap bitmap5=Bitmap.createBitmap(this.bitmap5, 0, 0, this.bitmap5.getWidth(), this.bitmap5.getHeight(), m1, true);
        Bitmap bitmap6=Bitmap.createBitmap(this.bitmap6, 0, 0, this.bitmap6.getWidth(), this.bitmap6.getHeight(), m1, true);

        // The experiment is counted and the dice are rolled only when all six scaled faces exist.
        if(bitmap1!=null&&bitmap2!=null&&bitmap3!=null&&bitmap4!=null&&bitmap5!=null&&bitmap6!=null){
            ct1++;
            // Math.random() lies in [0,1), so times 6 plus 1 lies in [1,7) and the int cast
            // truncates it to 1..6 with equal chance; 0.49 gives 3.94, which becomes face 3.
            r1 = (int)(Math.random()*6+1);// 1個目のサイコロの出目
            //Bitmapオブジェクトを指定の位置に描画する
            if(r1==1){
                canvas.drawBitmap(bitmap1, getWidth()/2-360+160+120-10, getHeight()/2-600+130-5, paint);
            }else if(r1==2){
                canvas.drawBitmap(bitmap2, getWidth()/2-360+160+120-10, getHeight()/2-600+130-5, paint);
            }else if(r1==3){
                canvas.drawBitmap(bitmap3, getWidth()/2-360+160+120-10, getHeight()/2-600+130-5, paint);
            }else if(r1==4){
                canvas.drawBitmap(bitmap4, getWidth() / 2 - 360 + 160+120-10, getHeight() / 2 - 600 + 130-5, paint);
            }else if(r1==5){
                canvas.drawBitmap(bitmap5, getWidth() / 2 - 360 + 160+120-10, getHeight() / 2 - 600 + 130-5, paint);
            }else if(r1==6){
                canvas.drawBitmap(bitmap6, getWidth() / 2 - 360 + 160+120-10, getHeight() / 2 - 600 + 130-5, paint);
            }

            // Independent second roll over the same range 1..6.
            r2 = (int)(Math.random()*6+1); // 2個目のサイコロの出目
            //Bitmapオブジェクトを指定の位置に描画する
            if(r2==1){
                canvas.drawBitmap(bitmap1, getWidth()/2-360+160+120+120-10, getHeight()/2-600+130-5, paint);
            }else if(r2==2){
                canvas.drawBitmap(bitmap2, getWidth()/2-360+160+120+120-10, getHeight()/2-600+130-5, paint);
            }else if(r2==3){
                canvas.drawBitmap(bitmap3, getWidth()/2-360+160+120+120-10, getHeight()/2-600+130-5, paint);
            }else if(r2==4){
                canvas.drawBitmap(bitmap4, getWidth()/2-360+160+120+120-10, getHeight()/2-600+130-5, paint);
            }else if(r2==5){
                canvas.drawBitmap(bitmap5, getWidth() / 2 - 360 + 160+120+120-10, getHeight() / 2 - 600 + 130-5, paint);
            }else if(r2==6){
                canvas.drawBitmap(bitmap6, getWidth()/2-360+160+120+120-10, getHeight()/2-600+130-5, paint);
            }
        }

        // For any pair of faces 1..6 exactly one branch matches and increments that cell; while r1
        // and r2 are still 0, nothing is counted.
        if(r1==1&&r2==1){
            d11++;
        }else if(r1==2&&r2==1){
            d21++;
        }else if(r1==3&&r2==1){
            d31++;
        }else if(r1==4&&r2==1){
            d41++;
        }else if(r1==5&&r2==1){
            d51++;
        }else if(r1==6&&r2==1){
            d61++;
        }else if(r1==1&&r2==2){
            d12++;
        }else if(r1==2&&r2==2){
            d22++;
        }else if(r1==3&&r2==2){
            d32++;
        }else if(r1==4&&r2==2){
            d42++;
        }else if(r1==5&&r2==2){
            d52++;
        }else if(r1==6&&r2==2){
            d62++;
        }else if(r1==1&&r2==3){
            d13++;
        }else if(r1==2&&r2==3){
            d23++;
        }else if(r1==3&&r2==3){
            d33++;
        }else if(r1==4&&r2==3){
            d43++;
        }else if(r1==5&&r2==3){
            d53++;
        }else if(r1==6&&r2==3){
            d63++;
        }else if(r1==1&&r2==4){
            d14++;
        }else if(r1==2&&r2==4){
            d24++;
        }else if(r1==3&&r2==4){
            d34++;
        }else if(r1==4&&r2==4){
            d44++;
        }else if(r1==5&&r2==4){
            d54++;
        }else if(r1==6&&r2==4){
            d64++;
        }else if(r1==1&&r2==5){
            d15++;
        }else if(r1==2&&r2==5){
            d25++;
        }else if(r1==3&&r2==5){
            d35++;
        }else if(r1==4&&r2==5){
            d45++;
        }else if(r1==5&&r2==5){
            d55++;
        }else if(r1==6&&r2==5){
            d65++;
        }else if(r1==1&&r2==6){
            d16++;
        }else if(r1==2&&r2==6){
            d26++;
        }else if(r1==3&&r2==6){
            d36++;
        }else if(r1==4&&r2==6){
            d46++;
        }else if(r1==5&&r2==6){
            d56++;
        }else if(r1==6&&r2==6){
            d66++;
        }
        // A product of two dice is odd only when both faces are odd, so d sums the nine cells with
        // an odd row and an odd column. That is 9 of 36 pairs, which gives the 0.25 target named
        // in the text below.
        d= d11+d13+d15+d31+d33+d35+d51+d53+d55;
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);//フォントサイズ
        canvas.drawText("Number of times",getWidth()/2-360+100-20-10,getHeight()/2-600+640,paint);
        canvas.drawText("the product is odd = "+d,getWidth()/2-360+100-20+130-20-20+8-10,getHeight()/2-600+675,paint);

        // The guard keeps the percentage lines hidden while ct1 is 0, instead of printing the
        // float result of 0/0.
        if(ct1!=0){
            // The cast makes the division floating point; with d = 9 and ct1 = 36 it yields 0.25,
            // where int division would give 0.
            ritu = (float) d /ct1;
            paint.setColor(Color.BLUE);//色指定
            paint.setTextSize(40);//フォントサイズ
            canvas.drawText("Percentage",getWidth()/2-360+100-20-10,getHeight()/2-600+735,paint);
            canvas.drawText("of odd products = "+ritu,getWidth()/2-360+100-20+30-10,getHeight()/2-600+735+35,paint);

        }
        paint.setColor(Color.BLACK);//色指定
        paint.setTextSize(40);//フォントサイズ
        canvas.drawText("Number of experiments = "+ct1,getWidth()/2-360+100-20-10,getHeight()/2-600+580,paint);
        paint.setColor(Color.BLACK);//色指定
        // Grid rules: a top rule at y 260, a short header rule at 290 closed by a diagonal into
        // the corner cell, then seven row rules from 320 to 500 in steps of 30, giving six
        // 30-pixel rows for die I.
        canvas.drawLine(getWidth()/2-360+120,getHeight()/2-600+260,getWidth()/2-360+580,getHeight()/2-600+260, paint);
        canvas.drawLine(getWidth()/2-360+120,getHeight()/2-600+290,getWidth()/2-360+210,getHeight()/2-600+290, paint);
        canvas.drawLine(getWidth()/2-360+210,getHeight()/2-600+290,getWidth()/2-360+220,getHeight()/2-600+320, paint);
        for(yy=320;yy<=500;yy+=30) {
            canvas.drawLine(getWidth() / 2 - 360 + 120, getHeight() / 2 - 600 + yy, getWidth() / 2 - 360 + 580, getHeight() / 2 - 600 + yy, paint);
        }
        // Seven column rules from x 220 to 580 in steps of 60 give six 60-pixel columns for die
        // II; the rule at x 120 closes the left side.
        for(xx=220;xx<=580;xx+=60) {
            canvas.drawLine(getWidth() / 2 - 360 + xx, getHeight() / 2 - 600 + 260, getWidth() / 2 - 360 + xx, getHeight() / 2 - 600 + 500, paint);

        }
        canvas.drawLine(getWidth()/2-360+120,getHeight()/2-600+260,getWidth()/2-360+120,getHeight()/2-600+500, paint);
        paint.setTextSize(19);//フォントサイズ
        canvas.drawText("DiceⅡ",
                getWidth()/2-360+120+5+20,getHeight()/2-600+260+20,paint);
        paint.setTextSize(25);//フォントサイズ
        // Column headers 1..6 for die II sit 60 apart from x 240 to 540, inside the header band
        // between y 290 and 320.
        canvas.drawText("１",getWidth()/2-360+240,getHeight()/2-600+280+20, paint);
        canvas.drawText("２",getWidth()/2-360+300,getHeight()/2-600+280+20, paint);
        canvas.drawText("３",getWidth()/2-360+360,getHeight()/2-600+300, paint);
        canvas.drawText("４",getWidth()/2-360+420,getHeight()/2-600+300, paint);
        canvas.drawText("５",getWidth()/2-360+480,getHeight()/2-600+300, paint);
        canvas.drawText("６",getWidth()/2-360+540,getHeight()/2-600+300, paint);
        paint.setTextSize(18);//フォントサイズ
        canvas.drawText("DiceＩ",
                getWidth()/2-360+125+20,getHeight()/2-600+290+25,paint);
        paint.setTextSize(25);//フォントサイズ
        canvas.drawText("１",getWidth()/2-360+125+35,getHeight()/2-600+305+40, paint);

        canvas.drawText("２",getWidth()/2-360+125+35,getHeight()/2-600+335+40, paint);

        canvas.drawText("３",getWidth()/2-360+125+35,getHeight()/2-600+365+40, paint);

        canvas.drawText("４",getWidth()/2-360+125+35,getHeight()/2-600+395+40, paint);
        canvas.drawText("５",getWidth()/2-360+125+35,getHeight()/2-600+425+40, paint);
        canvas.drawText("６",getWidth()/2-360+125+35,getHeight()/2-600+455+40, paint);
        paint.setTextSize(30);//フォントサイズ

        // Counter dXY is drawn at x 225 + 60·(Y-1) and y 345 + 30·(X-1); d32, for example, lands
        // at x 285, y 405, in row 3, column 2. The colour is set before every cell: blue marks the
        // nine odd-odd cells summed into d, black the rest.
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d11+"", getWidth()/2-360+225,getHeight()/2-600+345, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d12+"", getWidth()/2-360+285,getHeight()/2-600+345, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d21+"", getWidth()/2-360+225,getHeight()/2-600+345+30, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d22+"", getWidth()/2-360+285,getHeight()/2-600+345+30, paint);
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d31+"", getWidth()/2-360+225,getHeight()/2-600+345+60, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d32+"", getWidth()/2-360+285,getHeight()/2-600+345+60, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d41+"", getWidth()/2-360+225,getHeight()/2-600+345+30*3, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d42+"", getWidth()/2-360+285,getHeight()/2-600+345+30*3, paint);
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d51+"", getWidth()/2-360+225,getHeight()/2-600+345+30*4, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d52+"", getWidth()/2-360+285,getHeight()/2-600+345+30*4, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d61+"", getWidth()/2-360+225,getHeight()/2-600+345+30*5, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d62+"", getWidth()/2-360+285,getHeight()/2-600+345+30*5, paint);

        // Columns 3 and 4 of the table, on the same row spacing.
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d13+"", getWidth()/2-360+345,getHeight()/2-600+345, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d14+"", getWidth()/2-360+345+60,getHeight()/2-600+345, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d23+"", getWidth()/2-360+345,getHeight()/2-600+345+30, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d24+"", getWidth()/2-360+345+60,getHeight()/2-600+345+30, paint);
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d33+"", getWidth()/2-360+345,getHeight()/2-600+345+60, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d34+"", getWidth()/2-360+345+60,getHeight()/2-600+345+60, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d43+"", getWidth()/2-360+345,getHeight()/2-600+345+30*3, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d44+"", getWidth()/2-360+345+60,getHeight()/2-600+345+30*3, paint);
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d53+"", getWidth()/2-360+345,getHeight()/2-600+345+30*4, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d54+"", getWidth()/2-360+345+60,getHeight()/2-600+345+30*4, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d63+"", getWidth()/2-360+345,getHeight()/2-600+345+30*5, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d64+"", getWidth()/2-360+345+60,getHeight()/2-600+345+30*5, paint);

        // Columns 5 and 6 of the table, on the same row spacing.
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d15+"", getWidth()/2-360+465,getHeight()/2-600+345, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d16+"", getWidth()/2-360+465+60,getHeight()/2-600+345, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d25+"", getWidth()/2-360+465,getHeight()/2-600+345+30, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d26+"", getWidth()/2-360+465+60,getHeight()/2-600+345+30, paint);
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d35+"", getWidth()/2-360+465,getHeight()/2-600+345+60, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d36+"", getWidth()/2-360+465+60,getHeight()/2-600+345+60, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d45+"", getWidth()/2-360+465,getHeight()/2-600+345+30*3, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d46+"", getWidth()/2-360+465+60,getHeight()/2-600+345+30*3, paint);
        paint.setColor(Color.BLUE);//色指定
        canvas.drawText(d55+"", getWidth()/2-360+465,getHeight()/2-600+345+30*4, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d56+"", getWidth()/2-360+465+60,getHeight()/2-600+345+30*4, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d65+"", getWidth()/2-360+465,getHeight()/2-600+345+30*5, paint);
        paint.setColor(Color.BLACK);//色指定
        canvas.drawText(d66+"", getWidth()/2-360+465+60,getHeight()/2-600+345+30*5, paint);

        paint.setColor(Color.BLUE);//色指定
        paint.setTextSize(35);//フォントサイズ
        canvas.drawText("■Let's observe how the odd product",getWidth()/2-360+50+20,getHeight()/2-600+800+50, paint);
        canvas.drawText("　ratio approaches 0.25（9/36）.",getWidth()/2-360+50+20,getHeight()/2-600+830+50, paint);
        paint.setColor(Color.BLACK);//色指定
        paint.setTextSize(30);//フォントサイズ
        canvas.drawText("Touch the screen five times to activate.",getWidth()/2-360+50,getHeight()/2-600+950, paint);
        canvas.drawText("Touch the screen again to stop the auto.",getWidth()/2-360+50,getHeight()/2-600+990, paint);
        canvas.drawText("If you touch it further,it will be initialized.!",getWidth()/2-360+50,getHeight()/2-600+1030, paint);
        canvas.drawText("When the screen goes dark,touch the title bar !",getWidth()/2-360+50,getHeight()/2-600+1070, paint);
        paint.setColor(Color.BLUE);//色指定
        paint.setTextSize(30);//フォントサイズ
        canvas.drawText("Copyright(C) Hanako 2021.9.27",getWidth()/2-360+150+5,getHeight()/2-600+1130, paint);

        // Self-invalidation turns onDraw into a loop. While flag is 5 and every counter is below
        // 999, each frame requests the next, so rolls run continuously. Any other flag, or any
        // cell reaching 999, ends the loop after the current frame, though each later touch still
        // rolls once more.
        if(flag<5||d11>=999||d21>=999||d31>=999||d41>=999||d51>=999||d61>=999||
                d12>=999||d22>=999||d32>=999||d42>=999||d52>=999||d62>=999||
                d13>=999||d23>=999||d33>=999||d43>=999||d53>=999||d63>=999||
                d14>=999||d24>=999||d34>=999||d44>=999||d54>=999||d64>=999||
                d15>=999||d25>=999||d35>=999||d45>=999||d55>=999||d65>=999||
                d16>=999||d26>=999||d36>=999||d46>=999||d56>=999||d66>=999){

        }else{
            invalidate();
        }
    }
    /**
     * flag counts taps modulo 6, and only the value 5 enables the automatic loop; syoki counts
     * taps since the last reset, and ct1 counts experiments.
     */
    int flag = 0,syoki=0;
    int ct1=0;

    /**
     * Tap sequence from a fresh start: taps 1 to 4 set flag to 1..4 and each rolls once through
     * invalidate. Tap 5 sets flag to 5 and starts the loop, and tap 6 wraps flag to 0, stopping
     * it. Tap 7 pushes syoki past 6 and zeroes flag, syoki, ct1, every counter, d and ritu.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {    // 画面を触った
        flag++;
        flag%=6;
        syoki++;
        if(syoki>6){
            flag = 0;
            syoki = 0;
            ct1=0;
            d11=0;
            d21=0;
            d31=0;
            d41=0;
            d51=0;
            d61=0;
            d12=0;
            d22=0;
            d32=0;
            d42=0;
            d52=0;
            d62=0;
            d13=0;
            d23=0;
            d33=0;
            d43=0;
            d53=0;
            d63=0;
            d14=0;
            d24=0;
            d34=0;
            d44=0;
            d54=0;
            d64=0;
            d15=0;
            d25=0;
            d35=0;
            d45=0;
            d55=0;
            d65=0;
            d16=0;
            d26=0;
            d36=0;
            d46=0;
            d56=0;
            d66=0;

            d=0;
            ritu=0;
        }
        // This runs after any reset, so the redraw it triggers rolls once and the cleared table
        // restarts at one experiment.
        invalidate();
        // Returning false leaves the gesture unconsumed, so the view receives only the ACTION_DOWN
        // of each gesture. Each tap therefore counts once, not once per move or release event.
        return false;
    }
}
