/*
 * An RxJava Function that captures a repository and thirteen other values when it is constructed.
 * On each apply it passes them, plus the incoming item cast to String, to
 * HrmRepository._lambda$ERn3aRrPfFayEhEJ5n5jOntTvIs. Every captured field is final, so one
 * instance uses the same arguments for every item it maps.
 */
package com.jz.workspace.repo;

import io.reactivex.functions.Function;

public final class HrmRepositoryApplyFunction implements Function {
  public final HrmRepository repository;
  public final String name;
  public final int count;
  public final int mode;
  public final String keyword;
  public final String status;
  public final String remark;
  public final String extra;
  public final Integer firstId;
  public final Integer secondId;
  public final Integer thirdId;
  public final Integer fourthId;
  public final Integer fifthId;
  public final String tag;

  public HrmRepositoryApplyFunction(HrmRepository repository, String name, int count, int mode,
      String keyword, String status, String remark, String extra, Integer firstId,
      Integer secondId, Integer thirdId, Integer fourthId, Integer fifthId, String tag) {
    this.repository = repository;
    this.name = name;
    this.count = count;
    this.mode = mode;
    this.keyword = keyword;
    this.status = status;
    this.remark = remark;
    this.extra = extra;
    this.firstId = firstId;
    this.secondId = secondId;
    this.thirdId = thirdId;
    this.fourthId = fourthId;
    this.fifthId = fifthId;
    this.tag = tag;
  }

  @Override
  public final Object apply(Object p1) {
    // The cast throws ClassCastException when the upstream item is not a String. A null item
    // passes through the cast unchanged.
    return HrmRepository._lambda$ERn3aRrPfFayEhEJ5n5jOntTvIs(repository, name, count, mode, keyword, status, remark, extra, firstId, secondId, thirdId, fourthId, fifthId, tag, (java.lang.String) p1);
  }
}
