/*
 * Bottom-sheet dialog that shows intro pages for several entrust types as tabs over a ViewPager2.
 * newInstance puts the entrust type into the arguments. onViewCreated reads it, and setupViewPager
 * maps it to a tab index, builds the tabs and the IntroPagerAdapter, links them with
 * TabLayoutMediator and selects that tab. getTabTitles and getPageKeys are parallel lists: the
 * page at index i shows the fragment for key i under title i. onResume sets a fixed window height
 * each time the dialog resumes.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.fragment.contract.ContractEntrustIntrFragment;
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.MVPBaseBottomDialog;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.rf.EntrustIntroPageListener;

import java.util.ArrayList;
import java.util.List;

public class ContractEntrustIntroDialog extends MVPBaseBottomDialog {

    /**
     * Five titles, in the same order as getPageKeys. getItemCount uses this list's size, so both
     * lists must keep the same length or createFragment fails with an index error.
     */
    private static List<String> getTabTitles() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.Uq());
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.Wq());
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.Bb());
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.me());
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.vi());
        return arrayList;
    }

    /**
     * Key i is passed to the page fragment shown under tab i.
     */
    private static List<String> getPageKeys() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.Xd());
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.Ke());
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.Vf());
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.og());
        arrayList.add(com.microsoft.clarity.t8.LocalizedTexts.uk());
        return arrayList;
    }

    public static ContractEntrustIntroDialog newInstance(int entrustType) {
        ContractEntrustIntroDialog contractEntrustIntroDialog = new ContractEntrustIntroDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("entrust_type_key", entrustType);
        contractEntrustIntroDialog.setArguments(bundle);
        return contractEntrustIntroDialog;
    }

    private void setupViewPager(View view, int entrustType) {
        ViewPager2 viewPager2 = view.findViewById(R.id.intr_view_pager2);
        TabLayout tabLayout = view.findViewById(R.id.entrust_tab_layout);

        // Map the entrust type to the index of its tab
        switch (entrustType) {
            case 6:
            case 7:
                entrustType = 0;
                break;
            case 8:
                entrustType = 1;
                break;
            case 3:
                entrustType = 2;
                break;
            case 4:
                entrustType = 3;
                break;
            case 5:
                entrustType = 4;
                break;
            // Any other value is used unchanged as the tab index, e.g. 1 selects the second tab.
            default:
                break;
        }

        for (String title : getTabTitles()) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);
        viewPager2.setAdapter(introPagerAdapter);
        // The mediator labels each tab from the adapter's titles, keeping tab and page positions
        // in step.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) ->
                tab.setText(introPagerAdapter.getTabTitle(position))
        ).attach();

        // Selects the tab for the mapped type, e.g. type 8 opens index 1 and types 6 and 7 both
        // open index 0.
        viewPager2.setCurrentItem(entrustType);

        view.findViewById(R.id.close_imageview).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The height is computed from 507 via ArmsUtils.c and written back on every resume.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = ArmsUtils.c(getContext(), 507.0F);
        getDialog().getWindow().setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_contract_entrust_intro, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog must be created through newInstance: without arguments, getArguments()
        // returns null here.
        setupViewPager(view, getArguments().getInt("entrust_type_key"));
    }

    private static class IntroPagerAdapter extends FragmentStateAdapter {
        private final ContractEntrustIntroDialog owner;

        public IntroPagerAdapter(ContractEntrustIntroDialog owner) {
            super(owner);
            this.owner = owner;
        }

        @NonNull
        @Override
        public Fragment createFragment(int elements) {
            // elements is the page position. A fresh fragment is built for each page from its key,
            // with an EntrustIntroPageListener wrapping this adapter.
            ContractEntrustIntrFragment fragment = ContractEntrustIntrFragment.newInstance(getPageKeys().get(elements));
            fragment.setListener(new EntrustIntroPageListener(this));
            return fragment;
        }

        public String getTabTitle(int position) {
            return getTabTitles().get(position);
        }

        @Override
        public int getItemCount() {
            return getTabTitles().size();
        }
    }

}
