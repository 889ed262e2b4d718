/*
 * Models a nested response: a top-level record holds an integer code, a string and one SkxxBean.
 * SkxxBean holds many string fields plus a list of PzsqxxBean entries, and each of those holds a
 * list of SqslxxBean rate values. Values go in through plain setters and come out through getters,
 * and the levels share no state. Only two getters compute anything: getFpzl_dm turns a missing
 * code into -1, and PzsqxxBean.getSqslText formats its rate list into one comma-separated string
 * through NumberUtils.
 */
package com.px.hfhrserplat.bean.response;

import app.common.NumberUtils;

import java.util.List;

public class DeviceInfoBean {

    /**
     * Boxed, so an unset code stays null rather than 0; the getter below is what hides that null
     * from callers.
     */
    private Integer fpzl_dm;
    private String nsrsbh;
    /**
     * Null until set; getSkxx returns it as is, so callers must check it before reading nested
     * fields.
     */
    private SkxxBean skxx;

    public Integer getFpzl_dm() {
        // Callers never receive null here: an unset code, or one set back to null, reads as -1. A
        // check for a missing code must therefore compare against -1, and unboxing the result
        // cannot throw.
        return fpzl_dm == null ? -1 : fpzl_dm;
    }

    public String getNsrsbh() {
        return nsrsbh;
    }

    public SkxxBean getSkxx() {
        return skxx;
    }

    public void setFpzl_dm(Integer fpzl_dm) {
        this.fpzl_dm = fpzl_dm;
    }

    public void setNsrsbh(String nsrsbh) {
        this.nsrsbh = nsrsbh;
    }

    public void setSkxx(SkxxBean skxx) {
        this.skxx = skxx;
    }

    /**
     * Record of string fields reached through getSkxx; every accessor is a plain get or set, so
     * values keep exactly the form they were given.
     */
    public static class SkxxBean {
        private String nsrmc;
        private String swjgdm;
        private String nsrsbh;
        private String swjgmc;
        private String jspbh;
        private String cplx;
        private String dqsz;
        private String bbh;
        private String jsplx;
        private String fjh;
        private String jsprl;
        private String sqjzrq;
        private String qtkzxx;
        private String qylx;
        private String fxdqbh;
        private String qysj;
        /**
         * Null when never set; getPzsqxx returns the same list reference the setter stored, so
         * changes made through either are shared.
         */
        private List<PzsqxxBean> pzsqxx;

        public String getBbh() {
            return bbh;
        }

        public String getCplx() {
            return cplx;
        }

        public String getDqsz() {
            return dqsz;
        }

        public String getFjh() {
            return fjh;
        }

        public String getFxdqbh() {
            return fxdqbh;
        }

        public String getJspbh() {
            return jspbh;
        }

        public String getJsplx() {
            return jsplx;
        }

        public String getJsprl() {
            return jsprl;
        }

        public String getNsrmc() {
            return nsrmc;
        }

        public String getNsrsbh() {
            return nsrsbh;
        }

        public List<PzsqxxBean> getPzsqxx() {
            return pzsqxx;
        }

        public String getQtkzxx() {
            return qtkzxx;
        }

        public String getQylx() {
            return qylx;
        }

        public String getQysj() {
            return qysj;
        }

        public String getSqjzrq() {
            return sqjzrq;
        }

        public String getSwjgdm() {
            return swjgdm;
        }

        public String getSwjgmc() {
            return swjgmc;
        }

        public void setBbh(String bbh) {
            this.bbh = bbh;
        }

        public void setCplx(String cplx) {
            this.cplx = cplx;
        }

        public void setDqsz(String dqsz) {
            this.dqsz = dqsz;
        }

        public void setFjh(String fjh) {
            this.fjh = fjh;
        }

        public void setFxdqbh(String fxdqbh) {
            this.fxdqbh = fxdqbh;
        }

        public void setJspbh(String jspbh) {
            this.jspbh = jspbh;
        }

        public void setJsplx(String jsplx) {
            this.jsplx = jsplx;
        }

        public void setJsprl(String jsprl) {
            this.jsprl = jsprl;
        }

        public void setNsrmc(String nsrmc) {
            this.nsrmc = nsrmc;
        }

        public void setNsrsbh(String nsrsbh) {
            this.nsrsbh = nsrsbh;
        }

        public void setPzsqxx(List<PzsqxxBean> pzsqxx) {
            this.pzsqxx = pzsqxx;
        }

        public void setQtkzxx(String qtkzxx) {
            this.qtkzxx = qtkzxx;
        }

        public void setQylx(String qylx) {
            this.qylx = qylx;
        }

        public void setQysj(String qysj) {
            this.qysj = qysj;
        }

        public void setSqjzrq(String sqjzrq) {
            this.sqjzrq = sqjzrq;
        }

        public void setSwjgdm(String swjgdm) {
            this.swjgdm = swjgdm;
        }

        public void setSwjgmc(String swjgmc) {
            this.swjgmc = swjgmc;
        }

        public static class PzsqxxBean {
            private String scjzrq;
            private String dzkpxe;
            /**
             * Unlike the outer boxed code, this is a primitive int, so an entry whose code was
             * never set reads 0, not -1.
             */
            private int fpzl_dm;
            private String lxkzxx;
            private String ssrq;
            private String lxsyje;
            private String lxxe;
            private String lxsx;
            /**
             * Source for getSqslText; when it is null or empty, that method returns an empty
             * string.
             */
            private List<SqslxxBean> sqslxx;

            public String getDzkpxe() {
                return dzkpxe;
            }

            public int getFpzl_dm() {
                return fpzl_dm;
            }

            public String getLxkzxx() {
                return lxkzxx;
            }

            public String getLxsx() {
                return lxsx;
            }

            public String getLxsyje() {
                return lxsyje;
            }

            public String getLxxe() {
                return lxxe;
            }

            public String getScjzrq() {
                return scjzrq;
            }

            // Joins the rates as percentages, e.g. "13%,9%"
            public String  getSqslText() {
                StringBuilder builder = new StringBuilder();
                // Both checks are needed: on an empty builder, deleteCharAt would be called with
                // index -1 and throw StringIndexOutOfBoundsException.
                if(sqslxx != null && sqslxx.size() > 0) {
                    for (SqslxxBean bean : sqslxx) {
                        // Each sl string is multiplied by "100" through NumberUtils.multiply, so
                        // the digits shown depend on that helper's formatting.
                        builder.append(NumberUtils.multiply(bean.getSl(), "100"));
                        builder.append("%,");
                    }
                    // Removes only the trailing comma and keeps the last percent sign: two entries
                    // leave "A%,B%," in the builder, which becomes "A%,B%".
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            }
            public List<SqslxxBean> getSqslxx() {
                return sqslxx;
            }

            public String getSsrq() {
                return ssrq;
            }

            public void setDzkpxe(String dzkpxe) {
                this.dzkpxe = dzkpxe;
            }

            public void setFpzl_dm(int fpzl_dm) {
                this.fpzl_dm = fpzl_dm;
            }

            public void setLxkzxx(String lxkzxx) {
                this.lxkzxx = lxkzxx;
            }

            public void setLxsx(String lxsx) {
                this.lxsx = lxsx;
            }

            public void setLxsyje(String lxsyje) {
                this.lxsyje = lxsyje;
            }

            public void setLxxe(String lxxe) {
                this.lxxe = lxxe;
            }

            public void setScjzrq(String scjzrq) {
                this.scjzrq = scjzrq;
            }

            public void setSqslxx(List<SqslxxBean> sqslxx) {
                this.sqslxx = sqslxx;
            }

            public void setSsrq(String ssrq) {
                this.ssrq = ssrq;
            }

            /**
             * Holds a single rate string, sl, which getSqslText reads.
             */
            public static class SqslxxBean {

                private String sl;

                public String getSl() {
                    return sl;
                }

                public void setSl(String sl) {
                    this.sl = sl;
                }
            }
        }
    }
}
