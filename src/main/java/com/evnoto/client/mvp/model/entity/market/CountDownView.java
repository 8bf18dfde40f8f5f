/*
 * Frame view that inflates layout_count_down into itself and shows a given time string in its
 * tv_time text view through setTimeText.
 */
package com.evnoto.client.mvp.model.entity.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;

public class CountDownView extends FrameLayout {
	private TextView mTvTime;

	public CountDownView(@NonNull Context context) {
		// The shorter constructors pass null attributes and style 0 to the three-argument one, so
		// inflation happens once whichever constructor is used.
		this(context,null);
	}

	public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs,0);
	}

	public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Attaching to this makes inflate return this view, so findViewById searches the freshly
		// inflated children.
		mTvTime = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_count_down,this,true).findViewById(R.id.tv_time);
	}

	public void setTimeText(String time){
		mTvTime.setText(time);
	}
}
