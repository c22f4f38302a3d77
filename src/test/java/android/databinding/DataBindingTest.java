/*
 * Robolectric tests of the generated binding code. One inflates the find-password layout through
 * DataBindingUtil and checks the binding's root and view fields. The other calls
 * DataBinderMapperImpl directly and checks how it answers a view whose tag is missing or names
 * another layout, and a layout id of 0.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garretia.app.R;
import com.garretia.app.databinding.ActivityFindPassBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every screen binds its layout through DataBindingUtil and the mapper DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflatesALayoutAndGetsItsBindingFromTheMapper() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true the inflated root becomes the parent's first child, which the
        // first assertion checks.
        ActivityFindPassBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_find_pass, parent, true);

        assertSame(parent.getChildAt(0), binding.getRoot());
        assertEquals(R.id.phoneNum, binding.phoneNum.getId());
        // The field is btnOk while the id is btnOK, so this checks that the field holds the view
        // with that id.
        assertEquals(R.id.btnOK, binding.btnOk.getId());
        assertTrue(binding.getRoot().findViewById(R.id.getCode) == binding.getCode);
    }

    @Test
    public void theMapperRefusesAViewWithoutItsLayoutTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        try {
            mapper.getDataBinder(null, view, R.layout.activity_find_pass);
            fail("a view with no tag was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // A tag of the same form but naming another layout, so the mapper finds a tag that does
        // not belong to activity_find_pass.
        view.setTag("layout/activity_login_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_find_pass);
            fail("a view of another layout was bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/activity_login_0"));
        }
        // The test expects 0 for a null tag and a null binder for layout id 0, rather than an
        // exception.
        assertEquals(0, mapper.getLayoutId(null));
        assertNull(mapper.getDataBinder(null, view, 0));
    }
}
