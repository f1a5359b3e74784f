package homepage

import app.ui.ListUtils
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem
import org.javatuples.Pair

/**
 * The first item of the given type with its position (value0 the item, value1 its index), or null
 * when no item has that type.
 */
fun List<HomePageItem>.findFirstByType(type: HomePageItem.HomeItemType): Pair<HomePageItem, Int>? =
    ListUtils.findFirstByType(this, type)?.let { Pair.with(it.first, it.second) }
