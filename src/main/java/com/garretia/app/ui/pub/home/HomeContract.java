/*
 * Pairs a home presenter that only loads with a view that can show home data, a loading state, an
 * error state, and then its content again.
 */
package com.garretia.app.ui.pub.home;

import com.garretia.app.base.MvpView;
import com.garretia.app.beannew.HomeBean;

public interface HomeContract
{
    
    interface HomePresenterContract
    {
        void load();
    }
    
    interface HomeView extends MvpView
    {
        void showHomeData(HomeBean homeBean);
        
        void showLoading();
        
        void showError();
        
        void hideLoading();
    }
}
