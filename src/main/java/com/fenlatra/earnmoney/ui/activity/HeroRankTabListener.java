/*
 * Reacts to a tab change on the hero ranking screen. An index outside tabTypes is clamped by
 * reselecting the first or last tab. A valid index becomes currentTab and sets the title. Data is
 * loaded only when that tab has no holder, no adapter or no groups, so a tab that already holds
 * data is not fetched again.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.TabSelectListener;
import com.fenlatra.util.Logger;

class HeroRankTabListener
    implements TabSelectListener
{

    final HeroRankActivity heroRankActivity;

    HeroRankTabListener( HeroRankActivity heroRankActivity )
    {
        this.heroRankActivity = heroRankActivity;
    }

    @Override
    public void onTabSelected( int index )
    {
        Logger.error( HeroRankActivity.TAG, ( new StringBuilder( "onTabChange index = " ) ).append( index ).toString() );
        if ( index < 0 )
        {
            heroRankActivity.tabView.selectTab( 0, true );
            return;
        }
        // Example: with three tab types, index 5 reselects tab 2.
        if ( index > heroRankActivity.tabTypes.length - 1 )
        {
            int lastIndex = heroRankActivity.tabTypes.length - 1;
            heroRankActivity.tabView.selectTab( lastIndex, true );
            return;
        }
        else
        {
            heroRankActivity.currentTab = index;
            // The title resource is looked up by tab position in tabTitleIds, which must have an
            // entry for every tab.
            heroRankActivity.initTitle( heroRankActivity.tabTitleIds[heroRankActivity.currentTab], 11 );
            // Any of the three conditions triggers a load; a holder whose adapter has at least one
            // group is reused as it is.
            if ( heroRankActivity.tabHolders.get( heroRankActivity.currentTab ) == null || ( (HeroRankViews)heroRankActivity.tabHolders.get( heroRankActivity.currentTab ) ).adapter == null || ( (HeroRankViews)heroRankActivity.tabHolders.get( heroRankActivity.currentTab ) ).adapter.getGroupCount() <= 0 )
            {
                heroRankActivity.loadHeroData( heroRankActivity.currentTab );
                return;
            }
        }

    }
}
