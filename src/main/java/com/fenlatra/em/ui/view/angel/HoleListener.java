/*
 * Callbacks fired by HoleState for taps and hole endings, and by AngelView on finish.
 */
package com.fenlatra.em.ui.view.angel;

public interface HoleListener
{
    public void onTap();
    
    public void onFinished(int shownCount);
    
    public void onHoleExpired(Object obj);
    
    public void onSpecialHoleCleared(Object obj);
}
