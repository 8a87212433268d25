/*
 * Draws a full-screen, touch-driven sequence of pages: a loading image, a title image, a menu and
 * eight category pages. typeLoop holds the current page and onTouchEvent moves it forward;
 * imageAniType starts a horizontal slide that onDraw steps by 50 pixels per frame, moving the menu
 * (at image1PosX) and a category page (at image2PosX) together. onDraw always ends by
 * invalidating, so it redraws continuously and each slide runs to its end without further input.
 * Touches are ignored while a slide is running.
 */
package Com.BelvoTo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

class DrawingSkillUP extends View{
	/**
	 * Current page: 0 loading, 1 title, 2 menu, 3 to 10 the eight categories in the menu's
	 * top-to-bottom order.
	 */
	private int typeLoop = 0; //화면출력 순서
	/**
	 * Left edge of the menu image: 0 when shown, -screenWidth once slid off to the left.
	 */
	private int image1PosX = 0; //main menu위치
	/**
	 * Left edge of the category page: screenWidth when parked off the right edge, 0 when shown.
	 * The constructor replaces the starting 480 with the real width.
	 */
	private int image2PosX = 480; //카테고리위치
	/**
	 * 0 means no slide, 1 means sliding left from menu to category, 2 means sliding right back to
	 * the menu.
	 */
	private short imageAniType = 0; //0:이미지변환없음 1:메뉴선택직후 2:다시메인으로
	private float screenWidth = 0;
	private float screenHeight = 0;
	private float heightDP = 0;
	private float mainmenu_y1 = 0;
	private float mainmenu_y2 = 0;
	private float mainmenu_y3 = 0;
	private float mainmenu_y4 = 0;
	private float mainmenu_y5 = 0;
	private float mainmenu_y6 = 0;
	private float mainmenu_y7 = 0;
	private float mainmenu_y8 = 0;
	private float mainmenu_y9 = 0;
	private Bitmap bk1Image;
	private Bitmap bk2Image;
	private Bitmap main1Image;
	private Bitmap main2Image;
	private Bitmap main3Image;
	private Bitmap main4Image;
	private Bitmap main5Image;
	private Bitmap main6Image;
	private Bitmap main7Image;
	private Bitmap main8Image;
	private Bitmap menuImage;

	public DrawingSkillUP(Context context){

        super(context);
        setFocusable(true); 	
        
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        image2PosX = (int)screenWidth ;
        
    	// Scale relative to an 800-pixel-tall layout: on a 1280-pixel-tall screen heightDP is 1.6,
    	// so mainmenu_y1 is 160 and mainmenu_y2 is 264.
    	heightDP = screenHeight / 800;
    	// Nine rising boundaries split the menu into eight touch bands, one per category, which
    	// onTouchEvent checks.
    	mainmenu_y1 = 100*heightDP;
    	mainmenu_y2 = 165*heightDP;
    	mainmenu_y3 = 233*heightDP;
    	mainmenu_y4 = 300*heightDP;
    	mainmenu_y5 = 368*heightDP;
    	mainmenu_y6 = 435*heightDP;
    	mainmenu_y7 = 502*heightDP;
    	mainmenu_y8 = 570*heightDP;
    	mainmenu_y9 = 635*heightDP ;
        
        // Each image is decoded, then stretched to exactly the screen size without keeping its
        // aspect ratio, so every page covers the screen when drawn at x 0.
        bk1Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_bk_1);
		bk1Image =  Bitmap.createScaledBitmap (bk1Image , (int)screenWidth , (int)screenHeight, true);
		
		bk2Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_bk_2);
		bk2Image =  Bitmap.createScaledBitmap (bk2Image , (int)screenWidth , (int)screenHeight, true);
		
        main1Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_1);        
		main1Image = Bitmap.createScaledBitmap (main1Image , (int)screenWidth , (int)screenHeight, true);
        
        main2Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_2);    
        main2Image = Bitmap.createScaledBitmap (main2Image , (int)screenWidth , (int)screenHeight, true);
        
        main3Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_3);
        main3Image = Bitmap.createScaledBitmap (main3Image , (int)screenWidth , (int)screenHeight, true);
                
        main4Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_4);
        main4Image = Bitmap.createScaledBitmap (main4Image , (int)screenWidth , (int)screenHeight, true);
        
        main5Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_5);
        main5Image = Bitmap.createScaledBitmap (main5Image , (int)screenWidth , (int)screenHeight, true);
        
        main6Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_6);
        main6Image = Bitmap.createScaledBitmap (main6Image , (int)screenWidth , (int)screenHeight, true);
        
        main7Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_7);
        main7Image = Bitmap.createScaledBitmap (main7Image , (int)screenWidth , (int)screenHeight, true);
        
        main8Image = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_8);
        main8Image = Bitmap.createScaledBitmap (main8Image , (int)screenWidth , (int)screenHeight, true);        
                
        menuImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_menu);   
        menuImage = Bitmap.createScaledBitmap (menuImage , (int)screenWidth , (int)screenHeight, true);           
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
    	// With screenWidth 480, image2PosX goes 430, 380, ... 30, -20; at -20 the check fires and
    	// both positions snap to exact end values so the overshoot is not drawn.
    	if(imageAniType == 1 ){//메뉴선택시 애니메이션
			image1PosX -= 50; 
			image2PosX -= 50; 
			if(image2PosX <= 0){ 
				image1PosX = (int)-screenWidth;
				image2PosX = 0;
				imageAniType = 0;
			}
		}else if(imageAniType == 2 ){//메인으로 이동시 애니메이션
			// When the menu reaches x 0 the slide ends and typeLoop becomes 2, so the category
			// page stops being drawn and menu touches work again.
			image1PosX += 50; 
			image2PosX += 50; 
			if(image1PosX >= 0 ){ 
				image1PosX = 0;
				image2PosX = (int)screenWidth;
				imageAniType = 0;  
				typeLoop = 2;				
			}
		}
        
    	// The menu is drawn before the switch so a category page drawn afterwards covers it; on
    	// page 2 only the menu shows because the switch has no case 2.
    	if(typeLoop > 1){
			canvas.drawBitmap(menuImage, image1PosX, 0, null) ;
		}
    	
    	switch(typeLoop){
        	case 0://로딩 화면
        		canvas.drawBitmap(bk1Image, 0, 0, null) ;
        		break; 
        	case 1://메인 타이틀        		
        		canvas.drawBitmap(bk2Image, 0, 0, null) ;
        		break; 
        	case 3://테크닉
        		canvas.drawBitmap(main1Image, image2PosX, 0, null) ;        		        		
        		break; 
        	case 4://수채화
        		canvas.drawBitmap(main2Image, image2PosX, 0, null) ;    		
        		break; 
        	case 5://분위기
        		canvas.drawBitmap(main3Image, image2PosX, 0, null) ;    		
        		break;    
        	case 6://메이킹
        		canvas.drawBitmap(main4Image, image2PosX, 0, null) ;    		        		
        		break; 
        	case 7://판타지
        		canvas.drawBitmap(main5Image, image2PosX, 0, null) ;  
        		break;
        	case 8://만화
        		canvas.drawBitmap(main6Image, image2PosX, 0, null) ;  
        		break; 
        	case 9://인물
        		canvas.drawBitmap(main7Image, image2PosX, 0, null) ;  
        		break;
        	case 10://애니메이션
        		canvas.drawBitmap(main8Image, image2PosX, 0, null) ;
        		break;  
        		
		}  
    	// Asks for another frame on every draw; this drives the slides, and it keeps redrawing
    	// even when nothing moves.
    	invalidate();
    	
   }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// A touch during a slide leaves all state unchanged.
    	if(imageAniType != 0){
        	return super.onTouchEvent(event);	
        }
    	
    	switch(typeLoop){
    		// The loading and title pages advance on any touch event, not only on a press.
    		case 0://로딩 화면
        		typeLoop = 1;
        		break; 
        	case 1://메인 타이틀
        		typeLoop = 2;
        		break;         		
        	case 2://메인
        		// The menu reacts only to a press. Each band includes its lower edge and excludes
        		// its upper one: with heightDP 1.6 a press at y 200 lies in [160, 264) and opens
        		// page 3. Presses above mainmenu_y1 or at or below mainmenu_y9 change nothing.
        		if (event.getAction() == MotionEvent.ACTION_DOWN) {	
        			float fX = event.getX();
        			float fY = event.getY();
        			if(fX >= 0 && fX <= screenWidth){                 		
                		if(fY >= mainmenu_y1 && fY < mainmenu_y2){
                			typeLoop = 3;//테크닉
                			imageAniType = 1;
                		}else if(fY >= mainmenu_y2 && fY < mainmenu_y3){
                			typeLoop = 4;//수채화
                			imageAniType = 1;
                		}else if(fY >= mainmenu_y3 && fY < mainmenu_y4){
                			typeLoop = 5;//분위기
                			imageAniType = 1;
                		}
                		else if(fY >= mainmenu_y4 && fY < mainmenu_y5){
                			typeLoop = 6;//메이킹
                			imageAniType = 1;
                		}else if(fY >= mainmenu_y5 && fY < mainmenu_y6){
                			typeLoop = 7;//판타지
                			imageAniType = 1;
                		}else if(fY >= mainmenu_y6 && fY < mainmenu_y7){
                			typeLoop = 8;//만화
                			imageAniType = 1;
                		}else if(fY >= mainmenu_y7 && fY < mainmenu_y8){
                			typeLoop = 9;//인물
                			imageAniType = 1;
                		}else if(fY >= mainmenu_y8 && fY < mainmenu_y9){
                			typeLoop = 10;//애니메이션
                			imageAniType = 1;
                		}
                	}        			
        		}	  		
        		break;         		        		
        	// Any touch on a category page starts the slide back; typeLoop keeps its value until
        	// the slide ends so the page stays drawn while it moves.
        	default:
        		imageAniType = 2;//메인으로 이동
        		break;
        }
    	
    	return super.onTouchEvent(event);
        
    }

}
