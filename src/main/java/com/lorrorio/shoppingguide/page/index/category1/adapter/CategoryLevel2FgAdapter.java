/*
 * Pages second-level category content, one page per CategoryLevel2Base. getItem packs the base
 * into a new Level2Fragment's arguments, and that fragment builds its view in code. The view is a
 * vertical list of banner images and text rows inside a ScrollView. Rows of type 1 open the search
 * screen with their title as the search word. Returning POSITION_NONE makes the pager rebuild
 * every page whenever setData notifies a change.
 */
package com.lorrorio.shoppingguide.page.index.category1.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dataoke.eo.app361821.R;
import com.lorrorio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lorrorio.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.lorrorio.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.lorrorio.shoppingguide.page.search.GoodsSearchProActivity;
import com.lorrorio.shoppingguide.util.common.DensityUtil;
import com.lorrorio.shoppingguide.util.picload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类页：每个一级分类一页，列出标题(4)、banner(2)和子分类(1)，点子分类按其名称搜索
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {
    private List<CategoryLevel2Base> level2BaseList;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> level2BaseList) {
        super(fm);
        // A null list becomes empty, so getCount returns 0.
        this.level2BaseList = level2BaseList == null ? new ArrayList<CategoryLevel2Base>() : level2BaseList;
    }

    public void setData(List<CategoryLevel2Base> level2BaseList) {
        // The list is replaced, and because of POSITION_NONE the notify drops and recreates every
        // current page.
        this.level2BaseList = level2BaseList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The base is passed as a Serializable argument, so the fragment can be recreated from its
        // arguments alone.
        args.putSerializable("level2_base", level2BaseList.get(position));
        Level2Fragment fragment = new Level2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page is treated as gone after a data change.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return level2BaseList.size();
    }

    /**
     * Public and static, so the framework can recreate it through its no-argument constructor.
     */
    public static class Level2Fragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            LinearLayout linearLevel2 = new LinearLayout(getActivity());
            linearLevel2.setOrientation(LinearLayout.VERTICAL);
            int padding = DensityUtil.dp2px(10.0);
            // Reads the base stored by getItem; a fragment created without those arguments gets no
            // base here.
            CategoryLevel2Base level2Base = (CategoryLevel2Base) getArguments().getSerializable("level2_base");
            List<CategoryLevel2> level2List = level2Base.getCategoryLevel2();
            // A null second-level list draws an empty page.
            for (final CategoryLevel2 level2 : level2List == null ? new ArrayList<CategoryLevel2>() : level2List) {
                // Type 2 rows become an 80 dp full-width banner that shows a placeholder until the
                // picture loads, and they skip the text row.
                if (level2.getItem_type() == 2) {
                    ImageView banner = new ImageView(getActivity());
                    banner.setImageResource(R.drawable.placeholder_goods);
                    ImageLoader.loadImage(getActivity().getApplicationContext(), level2.getPic(), banner);
                    linearLevel2.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(80.0)));
                    continue;
                }
                TextView tvLevel2 = new TextView(getActivity());
                tvLevel2.setText(level2.getTitle());
                tvLevel2.setPadding(padding, padding, padding, padding);
                // Type 4 rows use the big-title color; every other text row uses the name-label
                // color.
                tvLevel2.setTextColor(getResources().getColor(level2.getItem_type() == 4 ? R.color.color_big_title : R.color.color_goods_detail_name_lab));
                // Only type 1 rows are clickable, and the search uses the title, not jump_value.
                if (level2.getItem_type() == 1) {
                    tvLevel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // act is set to 1, which the hot-word class's own comment ties to
                            // searching at once. The title serves as both name and description.
                            Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
                            hotWord.setAct(1);
                            hotWord.setName(level2.getTitle());
                            hotWord.setDescribe(level2.getTitle());
                            Intent intent = new Intent(getActivity(), GoodsSearchProActivity.class);
                            intent.putExtra("intent_search_data_from", hotWord);
                            startActivity(intent);
                        }
                    });
                }
                linearLevel2.addView(tvLevel2);
            }
            // Wrapped in a ScrollView so a long list scrolls within the page.
            ScrollView scrollView = new ScrollView(getActivity());
            scrollView.addView(linearLevel2);
            return scrollView;
        }
    }
}
