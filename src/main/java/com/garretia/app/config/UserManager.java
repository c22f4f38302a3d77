package com.garretia.app.config;

import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.event.LoginStateEvent;
import com.garretia.app.event.LoginStatusEvent;
import com.garretia.app.event.UserRefreshEvent;
import com.garretia.app.model.Placeholder;
import com.garretia.app.utils.BusHelper;

import org.litepal.LitePal;

/**
 * The logged-in account, kept in the database so it outlives the process. Saving or clearing it
 * tells the screens that listen on the bus.
 */
public class UserManager {
    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return getAccount() != null;
    }

    /** The stored account; a caller that changes it saves it with update(account.id). */
    public UserAccountBean getAccount() {
        return LitePal.findFirst(UserAccountBean.class);
    }

    public void saveAccount(UserAccountBean account) {
        LitePal.deleteAll(UserAccountBean.class);
        account.save();
        postChange();
    }

    public void clearAccount() {
        LitePal.deleteAll(UserAccountBean.class);
        postChange();
    }

    private void postChange() {
        BusHelper.post(new LoginStateEvent());
        BusHelper.post(new LoginStatusEvent());
        BusHelper.post(new UserRefreshEvent());
        BusHelper.post(new Placeholder());
    }
}
