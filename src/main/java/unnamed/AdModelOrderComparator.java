package unnamed;

import com.fentavik.seamless.instream.core.InstreamAdModel;

import java.util.Comparator;
import java.util.List;

/**
 * Orders ad models by their index, lowest first (no index sorts last).
 */
public class AdModelOrderComparator implements Comparator<InstreamAdModel> {

    public AdModelOrderComparator(List<InstreamAdModel> list) {
    }

    @Override
    public int compare(InstreamAdModel first, InstreamAdModel second) {
        return first.getIndex().compareTo(second.getIndex());
    }
}
