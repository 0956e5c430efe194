/*
 * Text field that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when the icon is tapped. The focus and text-change callbacks, which it registers
 * on itself in the constructor, decide whether the icon shows; onTouchEvent decides from the x
 * position whether a tap hit the icon.
 */
package com.gartevex.client;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.gartevex.R;

/**
 * 自定义文本输入框，可以在输入框尾部追加删除文本图标
 * */
public class ClearEditText extends EditText implements
		TextWatcher, View.OnFocusChangeListener {
	
	/**
	 * 删除文本图标Drawable
	 * */
	private Drawable clearIcon;
	
	/**
	 * 输入框获取焦点状态
	 * */
	private boolean hasFocus;
	
	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		//android.R.attr.editTextStyle 系统指定的是 EditText 的样式
		this(context, attrs, android.R.attr.editTextStyle);
	}

	/**
	 * A right drawable set in XML becomes the icon, otherwise roundclose; bounds must be set
	 * because setCompoundDrawables draws with the drawable's existing bounds.
	 */
	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		//getCompoundDrawables 返回 0,1,2,3 上的Drawable
		//0-左  1-上  2-右  3-下
		clearIcon = getCompoundDrawables()[2];
		if(clearIcon==null){
			clearIcon = getResources().getDrawable(R.drawable.roundclose);
		}
		//设置清除图标显示大小
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		//默认不显示清除图标
		setClearIconVisible(false);
		//设置焦点改变事件监听
		setOnFocusChangeListener(this);
		//设置文本内容改变事件监听
		addTextChangedListener(this);
	}
	
	/**
	 * 控制删除文本图标显示和隐藏
	 * @param visible
	 * */
	private void setClearIconVisible(boolean visible){
		// Reads back the left, top and bottom drawables so only the right one changes.
		Drawable right = visible?clearIcon:null;
		//2 就是右,设置右侧显示出删除文本图标
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Ignores changes while unfocused, such as setText from code, so the icon stays hidden.
		if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_UP){
			//getCompoundDrawables()[2] 获取右侧显示的图标
			if(getCompoundDrawables()[2]!=null){
				// The icon sits between width minus total right padding and width minus plain
				// right padding; with width 400, total padding 60 and padding 10, a tap counts
				// when x is above 340 and below 390.
				boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
				// Clearing fires onTextChanged with length 0, which hides the icon.
				if(touchable){
					//删除内容
					this.setText("");
				}
			}
		}
		// The event still reaches EditText so cursor and focus handling go on.
		return super.onTouchEvent(event);
	}
	

}
