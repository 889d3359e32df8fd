/*
 * Callbacks for a paged scroll: page selected, page scrolled by an offset, and a view moved to x,
 * y.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

public abstract interface PageScrollListener {
	
	  public abstract void onPageSelected(int page_id);
	  
	  public abstract void onPageScrolled(int page_id, int offset);
	  
	  public abstract void onViewMoved(View view, float x, float y);
	  
}
