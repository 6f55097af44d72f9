package app.ui;

import app.data.AppUtils;
import app.model.ItemType;
import app.model.SettingItem;

/**
 * Routes InfoFragment's rows: Rate opens this app's store page, a related app or Other apps the
 * store page of the package kept in subtitle; other rows do nothing.
 */
public final class InfoItemListener implements ItemAdapter.OnItemClickListener {
    public final InfoFragment fragment;

    public InfoItemListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SettingItem item) {
        if (item.type == ItemType.RATE) {
            AppUtils.openStore(fragment.requireActivity(), fragment.requireActivity().getPackageName());
        } else if (item.type == ItemType.APP || item.type == ItemType.OTHER) {
            AppUtils.openStore(fragment.requireActivity(), item.subtitle);
        }
    }
}
