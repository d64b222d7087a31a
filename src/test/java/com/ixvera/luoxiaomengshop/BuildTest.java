package com.ixvera.luoxiaomengshop;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources come through R: one of its layouts inflates. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void appLayoutInflatesThroughR() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_balance, null);
        assertNotNull(row.findViewById(R.id.tv_price));
    }
}
