/*
 * Response wrapper whose payload is a list of VipItemEntity items.
 */
package com.telsavan.hidepoem.model.netModel;

import com.telsavan.hidepoem.model.VipItemEntity;
import com.telsavan.hidepoem.model.base.BaseNetEntity;

import java.util.List;

public class VipListModel extends BaseNetEntity<List<VipItemEntity>> {
}
