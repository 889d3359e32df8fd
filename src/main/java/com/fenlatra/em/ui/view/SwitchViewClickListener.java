package com.fenlatra.em.ui.view;

import android.view.View;

import com.fenlatra.util.Logger;

/**
 * 点击时切换switch view的选中状态并通知监听器
 */
class SwitchViewClickListener implements View.OnClickListener {

    final SwitchView mSwitchView;
    SwitchViewClickListener(SwitchView switchView) {
        mSwitchView = switchView;
    }

    @Override
    public void onClick(View v) {
        Logger.error(SwitchView.simpleName, "activted OnClickListener mListener = " + mSwitchView.listener + ", isActivted() =  " + mSwitchView.isChecked());
        // The state is toggled before notifying, so onVisibilityChanged receives the new value. With
        // no listener set, the toggle still happens.
        mSwitchView.setChecked(!mSwitchView.isChecked());

        if(mSwitchView.listener != null)
            mSwitchView.listener.onVisibilityChanged(mSwitchView.isChecked());
    }
}
