/*
 * Saves an account through UserManager, checks that it comes back as a separate object with the
 * same fields, that a change saved through the bean's own update is what the next getAccount
 * returns, and that clearing ends the login. The test registers itself on the app's bus and counts
 * LoginStatusEvents across the save and the clear.
 */
package com.garretia.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.event.LoginStatusEvent;
import com.garretia.app.utils.BusHelper;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    private int loginEvents;

    @Subscribe
    public void onLogin(LoginStatusEvent event) {
        loginEvents++;
    }

    @Test
    public void keepsTheAccountInTheDatabaseUntilItIsCleared() {
        BusHelper.register(this);
        UserAccountBean account = new UserAccountBean();
        account.uid = 7;
        account.iphone = "13800000007";
        account.nickname = "老王";
        UserManager.getInstance().saveAccount(account);

        UserAccountBean stored = UserManager.getInstance().getAccount();
        // A different instance proves getAccount reads the stored copy rather than handing back
        // the object that was saved.
        assertNotSame(account, stored);
        assertEquals(7, stored.uid);
        assertEquals("老王", stored.nickname);

        stored.nickname = "小王";
        stored.update(stored.id);
        assertEquals("小王", UserManager.getInstance().getAccount().nickname);
        assertTrue(UserManager.getInstance().isLoggedIn());

        UserManager.getInstance().clearAccount();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertNull(UserManager.getInstance().getAccount());
        // One event is expected from saveAccount and one from clearAccount; the direct bean update
        // must post none.
        assertEquals(2, loginEvents);
        // Skipped when an assertion fails first; backend() in AppTestSupport renews the bus, so a
        // left-over registration does not reach tests that use it.
        BusHelper.unregister(this);
    }
}
