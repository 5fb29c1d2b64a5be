/*
 * Extends the raw BaseNetEntity, so no payload type is fixed here.
 */
package com.telsavan.hidepoem.model.netModel;

import com.telsavan.hidepoem.model.base.BaseNetEntity;

public class VipWxOrderModel extends BaseNetEntity {
}
