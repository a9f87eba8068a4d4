package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Home's tab pages. fragments finds a page by the title it was added under ("PictureFragment",
 * "AlbumFragment", "GridpicFragment", "VideoFragment", "LocationFragment"); cachedPages and titles
 * hold the pages and titles in tab order.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final LinkedHashMap<String, Fragment> fragments = new LinkedHashMap<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> cachedPages = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.put(title, fragment);
        this.titles.add(title);
        this.cachedPages.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return this.cachedPages.get(position);
    }

    @Override
    public int getCount() {
        return this.cachedPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
