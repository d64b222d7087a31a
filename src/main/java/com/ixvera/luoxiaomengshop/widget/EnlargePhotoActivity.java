package com.ixvera.luoxiaomengshop.widget;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "After-sale requests" fills this screen.
 */
public abstract class EnlargePhotoActivity extends BaseTitleActivity {
}
