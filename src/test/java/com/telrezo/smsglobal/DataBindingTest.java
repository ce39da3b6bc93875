/*
 * Inflates layouts through DataBindingUtil, which reaches the generated mapper the way the screens
 * do. The result is the generated Impl binding, with its view fields set and an included layout
 * exposed as a nested binding. The second test changes a root view's layout tag and checks that
 * bind() refuses the view. It is refused with an IllegalArgumentException naming the expected
 * layout and the tag received.
 */
package com.telrezo.smsglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telrezo.smsglobal.databinding.FragmentHomeBinding;
import com.telrezo.smsglobal.databinding.FragmentNoticeListBinding;
import com.telrezo.smsglobal.databinding.FragmentNoticeListBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's DataBinderMapperImpl, reached through DataBindingUtil as the screens reach it. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void layoutInflatesIntoItsBindingWithViewsAndIncludeBound() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attachToParent false gives a standalone root view for the binding.
        FragmentNoticeListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice_list, null, false);
        assertTrue(binding instanceof FragmentNoticeListBindingImpl);
        assertNotNull(binding.rvNotice);
        assertNotNull(binding.tvNoNotice);
        // llNoInternet is the binding of an included layout, so its own views are reached as
        // nested fields.
        assertNotNull(binding.llNoInternet.btRetry);
        // The included no-internet view starts hidden until a screen shows it.
        assertEquals(View.GONE, binding.llNoInternet.noInternet.getVisibility());
    }

    @Test
    public void viewWhoseTagIsNotItsLayoutsIsRefused() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View view = inflater.inflate(R.layout.fragment_home, null, false);
        // Data binding identifies a layout by its root view's tag; setting another layout's tag
        // makes the view look like that layout's.
        view.setTag("layout/fragment_notices_0");
        try {
            FragmentHomeBinding.bind(view);
            fail("bound a view tagged for another layout");
        } catch (IllegalArgumentException e) {
            // The message names the layout that was expected and the tag that was actually found.
            assertEquals("The tag for fragment_home is invalid. Received: layout/fragment_notices_0", e.getMessage());
        }
    }
}
