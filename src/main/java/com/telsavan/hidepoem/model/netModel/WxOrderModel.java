/*
 * Response wrapper whose payload is a WxOrderEntity.
 */
package com.telsavan.hidepoem.model.netModel;

import com.telsavan.hidepoem.model.WxOrderEntity;
import com.telsavan.hidepoem.model.base.BaseNetEntity;

public class WxOrderModel extends BaseNetEntity<WxOrderEntity> {
}
