// Stand-in for the EaseUI kit (com.hyphenate.easeui): the contact list screen. The app only names
// the type (MianChat_acivity lists neighbours itself), so it adds nothing to a plain Fragment.
package com.hyphenate.easeui.ui;

import androidx.fragment.app.Fragment;

public class EaseContactListFragment extends Fragment {
}
