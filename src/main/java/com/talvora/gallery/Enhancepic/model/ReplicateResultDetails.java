/*
 * Immutable record of four strings (id, image, output_1 and process_status) with value equality
 * over all four. copy returns a new object built from its arguments, and equals accepts null
 * fields on either side.
 */
package com.talvora.gallery.Enhancepic.model;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ReplicateResultDetails {
    private final String id;
    private final String image;
    private final String output_1;
    private final String process_status;

    public ReplicateResultDetails(String id, String image, String output_1, String process_status) {
        this.id = id;
        this.image = image;
        this.output_1 = output_1;
        this.process_status = process_status;
    }

    public final ReplicateResultDetails copy(String id, String image, String output_1, String process_status) {
        return new ReplicateResultDetails(id, image, output_1, process_status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReplicateResultDetails)
                && Intrinsics.areEqual(this.id, ((ReplicateResultDetails) obj).id)
                && Intrinsics.areEqual(this.image, ((ReplicateResultDetails) obj).image)
                && Intrinsics.areEqual(this.output_1, ((ReplicateResultDetails) obj).output_1)
                && Intrinsics.areEqual(this.process_status, ((ReplicateResultDetails) obj).process_status);
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getOutput_1() {
        return this.output_1;
    }

    public String getProcess_status() {
        return this.process_status;
    }

    @Override
    public int hashCode() {
        // Needs non-null id and process_status, because both are dereferenced directly. The id
        // hash times 31 seeds the chain, image and then output_1 are folded in through
        // HashUtil.hashCombine with 31, and the process_status hash is added last.
        int i = this.id.hashCode() * 31;
        return this.process_status.hashCode() + HashUtil.hashCombine(this.output_1, HashUtil.hashCombine(this.image, i, 31), 31);
    }
}
