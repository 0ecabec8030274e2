/*
 * Wraps one ContractionsEntry as an event object; the constructor sets the reference once and
 * afterwards it is only read through the getter.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.ContractionsEntry;

public class ContractionsEntryClickEvent {

    private ContractionsEntry contractionsEntry;

    /** constructor **/
    public ContractionsEntryClickEvent(ContractionsEntry entry) {
        this.contractionsEntry = entry;
    }

    public ContractionsEntry getContractionsEntry() {
        return contractionsEntry;
    }

}
