/*
 * Holds one record of string fields plus a list of line items of type GoodsBean, and does nothing
 * beyond storing and returning them. Every field in both classes is a String, including ones a
 * caller may read as numbers, so no parsing, rounding or checking happens here. The outer object
 * holds its list only by reference, so changes made through the setter's argument or the getter's
 * result show up on both sides. No constructor fills anything in, so each field reads null until
 * its setter runs.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

/**
 * Fields keep their exact spelling, underscores and mixed case included, and the accessors repeat
 * it. Renaming a field therefore changes the public method names, and also changes any mapping
 * that works by field name, as reflection-based JSON libraries do.
 */
public class PaperInvoiceBean {
    private String fhr;
    private String fp_hm;
    /**
     * The ghf_ and xhf_ fields form parallel groups with the same suffixes (_dzdh, _nsrsbh,
     * _yhzh), but each is a separate value, and nothing here copies or compares one group against
     * the other.
     */
    private String ghf_dzdh;
    private String ghf_nsrsbh;
    private String ghf_yhzh;
    private String ghfmc;
    private String ghfqylx;
    private String hjbhsje;
    private String hjse;
    private String kphjje;
    /**
     * kphjje and kphjjeCN are two independent strings, and setting one never updates the other. A
     * caller that changes one must also set the other if the two are meant to agree.
     */
    private String kphjjeCN;
    private String kplx;
    private String kprq;
    private String kpy;
    private String nsrmc;
    /**
     * nsrsbh is stored apart from ghf_nsrsbh and xhf_nsrsbh and is not derived from either.
     */
    private String nsrsbh;
    private String sky;
    private String xhf_dzdh;
    private String xhf_nsrsbh;
    private String xhf_yhzh;
    private String xhfmc;
    /**
     * Stays null until setFpkjxx_xmxxs is called, so iterating it without a null check throws
     * NullPointerException when no items were set. An empty list simply yields no items.
     */
    private List<GoodsBean> fpkjxx_xmxxs;

    public String getFhr() {
        return fhr;
    }

    public String getFp_hm() {
        return fp_hm;
    }

    public String getGhf_dzdh() {
        return ghf_dzdh;
    }

    public String getGhf_nsrsbh() {
        return ghf_nsrsbh;
    }

    public String getGhf_yhzh() {
        return ghf_yhzh;
    }

    public String getGhfmc() {
        return ghfmc;
    }

    public String getGhfqylx() {
        return ghfqylx;
    }

    public String getHjbhsje() {
        return hjbhsje;
    }

    public String getHjse() {
        return hjse;
    }

    public String getKphjje() {
        return kphjje;
    }

    public String getKphjjeCN() {
        return kphjjeCN;
    }

    public String getKplx() {
        return kplx;
    }

    public String getKprq() {
        return kprq;
    }

    public String getKpy() {
        return kpy;
    }

    public String getNsrmc() {
        return nsrmc;
    }

    public String getNsrsbh() {
        return nsrsbh;
    }

    public String getSky() {
        return sky;
    }

    public String getXhf_dzdh() {
        return xhf_dzdh;
    }

    public String getXhf_nsrsbh() {
        return xhf_nsrsbh;
    }

    public String getXhf_yhzh() {
        return xhf_yhzh;
    }

    public String getXhfmc() {
        return xhfmc;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing items on the result
     * changes this object's list.
     */
    public List<GoodsBean> getFpkjxx_xmxxs() {
        return fpkjxx_xmxxs;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setFp_hm(String fp_hm) {
        this.fp_hm = fp_hm;
    }

    public void setGhf_dzdh(String ghf_dzdh) {
        this.ghf_dzdh = ghf_dzdh;
    }

    public void setGhf_nsrsbh(String ghf_nsrsbh) {
        this.ghf_nsrsbh = ghf_nsrsbh;
    }

    public void setGhf_yhzh(String ghf_yhzh) {
        this.ghf_yhzh = ghf_yhzh;
    }

    public void setGhfmc(String ghfmc) {
        this.ghfmc = ghfmc;
    }

    public void setGhfqylx(String ghfqylx) {
        this.ghfqylx = ghfqylx;
    }

    public void setHjbhsje(String hjbhsje) {
        this.hjbhsje = hjbhsje;
    }

    public void setHjse(String hjse) {
        this.hjse = hjse;
    }

    public void setKphjje(String kphjje) {
        this.kphjje = kphjje;
    }

    public void setKphjjeCN(String kphjjeCN) {
        this.kphjjeCN = kphjjeCN;
    }

    public void setKplx(String kplx) {
        this.kplx = kplx;
    }

    public void setKprq(String kprq) {
        this.kprq = kprq;
    }

    public void setKpy(String kpy) {
        this.kpy = kpy;
    }

    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }

    public void setNsrsbh(String nsrsbh) {
        this.nsrsbh = nsrsbh;
    }

    public void setSky(String sky) {
        this.sky = sky;
    }

    public void setXhf_dzdh(String xhf_dzdh) {
        this.xhf_dzdh = xhf_dzdh;
    }

    public void setXhf_nsrsbh(String xhf_nsrsbh) {
        this.xhf_nsrsbh = xhf_nsrsbh;
    }

    public void setXhf_yhzh(String xhf_yhzh) {
        this.xhf_yhzh = xhf_yhzh;
    }

    public void setXhfmc(String xhfmc) {
        this.xhfmc = xhfmc;
    }

    /**
     * Keeps the caller's list as given, null included, with no copy and no check of its elements.
     */
    public void setFpkjxx_xmxxs(List<GoodsBean> fpkjxx_xmxxs) {
        this.fpkjxx_xmxxs = fpkjxx_xmxxs;
    }

    /**
     * Static nested, so a GoodsBean is created on its own as new PaperInvoiceBean.GoodsBean() and
     * holds no link to any outer PaperInvoiceBean.
     */
    public static class GoodsBean {
        /**
         * byzd1 to byzd5 are five numbered fields of the same type with no behaviour tying them
         * together, and each is read and written on its own.
         */
        private String byzd1;
        private String byzd2;
        private String byzd3;
        private String byzd4;
        private String byzd5;
        private String fphxz;
        private String ggxh;
        private String hsbz;
        private String kce;
        private String lslbs;
        private String se;
        /**
         * Like every field here this is a String. A caller that treats it as a number must parse
         * it first and decide what to do when it is null or not numeric.
         */
        private String sl;
        private String spbm;
        private String xmdj;
        private String xmdw;
        private String xmje;
        private String xmmc;
        private String xmsl;
        private String yhzcbs;
        private String zxbm;
        private String zzstsgl;

        /**
         * The accessors below are plain reads and writes with no defaults, trimming or validation,
         * so an unset field reads back as null.
         */
        public String getByzd1() {
            return byzd1;
        }

        public String getByzd2() {
            return byzd2;
        }

        public String getByzd3() {
            return byzd3;
        }

        public String getByzd4() {
            return byzd4;
        }

        public String getByzd5() {
            return byzd5;
        }

        public String getFphxz() {
            return fphxz;
        }

        public String getGgxh() {
            return ggxh;
        }

        public String getHsbz() {
            return hsbz;
        }

        public String getKce() {
            return kce;
        }

        public String getLslbs() {
            return lslbs;
        }

        public String getSe() {
            return se;
        }

        public String getSl() {
            return sl;
        }

        public String getSpbm() {
            return spbm;
        }

        public String getXmdj() {
            return xmdj;
        }

        public String getXmdw() {
            return xmdw;
        }

        public String getXmje() {
            return xmje;
        }

        public String getXmmc() {
            return xmmc;
        }

        public String getXmsl() {
            return xmsl;
        }

        public String getYhzcbs() {
            return yhzcbs;
        }

        public String getZxbm() {
            return zxbm;
        }

        public String getZzstsgl() {
            return zzstsgl;
        }

        public void setByzd1(String byzd1) {
            this.byzd1 = byzd1;
        }

        public void setByzd2(String byzd2) {
            this.byzd2 = byzd2;
        }

        public void setByzd3(String byzd3) {
            this.byzd3 = byzd3;
        }

        public void setByzd4(String byzd4) {
            this.byzd4 = byzd4;
        }

        public void setByzd5(String byzd5) {
            this.byzd5 = byzd5;
        }

        public void setFphxz(String fphxz) {
            this.fphxz = fphxz;
        }

        public void setGgxh(String ggxh) {
            this.ggxh = ggxh;
        }

        public void setHsbz(String hsbz) {
            this.hsbz = hsbz;
        }

        public void setKce(String kce) {
            this.kce = kce;
        }

        public void setLslbs(String lslbs) {
            this.lslbs = lslbs;
        }

        public void setSe(String se) {
            this.se = se;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public void setXmdj(String xmdj) {
            this.xmdj = xmdj;
        }

        public void setXmdw(String xmdw) {
            this.xmdw = xmdw;
        }

        public void setXmje(String xmje) {
            this.xmje = xmje;
        }

        public void setXmmc(String xmmc) {
            this.xmmc = xmmc;
        }

        public void setXmsl(String xmsl) {
            this.xmsl = xmsl;
        }

        public void setYhzcbs(String yhzcbs) {
            this.yhzcbs = yhzcbs;
        }

        public void setZxbm(String zxbm) {
            this.zxbm = zxbm;
        }

        public void setZzstsgl(String zzstsgl) {
            this.zzstsgl = zzstsgl;
        }
    }
}
