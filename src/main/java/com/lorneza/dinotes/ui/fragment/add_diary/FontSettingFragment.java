package com.lorneza.dinotes.ui.fragment.add_diary;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Font list of the editor menu; FontSettingFragment_ViewBinding binds its list. Nothing in the
 * app opens it.
 */
public class FontSettingFragment extends Fragment {
    public RecyclerView rvContainer;
}
