/*
 * Holds one dated summary of counts and completion flags. It has a total count and a right count,
 * three counts named Ms, Au and Kg with a matching RihgtCount for each, and a completion flag for
 * each of those three plus one overall. Every value is stored independently: no method derives a
 * flag from the counts or a total from the parts, so whoever sets them must keep them consistent.
 * The class is not Serializable.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

public class GamebroFeedView {
    /**
     * Date is held as a string and is never parsed here.
     */
    String Date;
    int TotalCount;
    int RightCount;
    int Ms;
    int Au;
    int Kg;
    /**
     * Spellings such as Rihgt and Complate are part of both the field and accessor names, so
     * renaming them changes every caller.
     */
    int MsRihgtCount;
    int AuRihgtCount;
    int KgRihgtCount;
    boolean ComplateStatusMs;
    boolean ComplateStatusAu;
    boolean ComplateStatusKg;
    /**
     * Setting RightCount equal to TotalCount, for example 10 and 10, leaves ComplateStatusTotal
     * false until that flag is set itself.
     */
    boolean ComplateStatusTotal;

    public boolean isComplateStatusTotal() {
        return ComplateStatusTotal;
    }

    public void setComplateStatusTotal(boolean complateStatusTotal) {
        ComplateStatusTotal = complateStatusTotal;
    }

    public boolean isComplateStatusMs() {
        return ComplateStatusMs;
    }

    public void setComplateStatusMs(boolean complateStatusMs) {
        ComplateStatusMs = complateStatusMs;
    }

    public boolean isComplateStatusAu() {
        return ComplateStatusAu;
    }

    public void setComplateStatusAu(boolean complateStatusAu) {
        ComplateStatusAu = complateStatusAu;
    }

    public boolean isComplateStatusKg() {
        return ComplateStatusKg;
    }

    public void setComplateStatusKg(boolean complateStatusKg) {
        ComplateStatusKg = complateStatusKg;
    }

    public int getMsRihgtCount() {
        return MsRihgtCount;
    }

    public void setMsRihgtCount(int msRihgtCount) {
        MsRihgtCount = msRihgtCount;
    }

    public int getAuRihgtCount() {
        return AuRihgtCount;
    }

    public void setAuRihgtCount(int auRihgtCount) {
        AuRihgtCount = auRihgtCount;
    }

    public int getKgRihgtCount() {
        return KgRihgtCount;
    }

    public void setKgRihgtCount(int kgRihgtCount) {
        KgRihgtCount = kgRihgtCount;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getRightCount() {
        return RightCount;
    }

    public void setRightCount(int rightCount) {
        RightCount = rightCount;
    }

    public int getMs() {
        return Ms;
    }

    public void setMs(int ms) {
        Ms = ms;
    }

    public int getAu() {
        return Au;
    }

    public void setAu(int au) {
        Au = au;
    }

    public int getKg() {
        return Kg;
    }

    public void setKg(int kg) {
        Kg = kg;
    }
}
