/*
 * Plain holder for five entries that share one nested type, each carrying a type, a title and a
 * content string. The getters and setters do no checks, so any entry stays null until it is set.
 */
package com.obvalia.cad.mvp.model.finance;

public class MineData {

    private Aboutus share_app;
    private Aboutus privacy;
    private Aboutus aboutus;
    private Aboutus user;
    private Aboutus customer_service;

    public Aboutus getShare_app() {
        return share_app;
    }

    public void setShare_app(Aboutus share_app) {
        this.share_app = share_app;
    }

    public Aboutus getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Aboutus privacy) {
        this.privacy = privacy;
    }

    public void setAboutus(Aboutus aboutus) {
        this.aboutus = aboutus;
    }

    public Aboutus getAboutus() {
        return aboutus;
    }

    public void setUser(Aboutus user) {
        this.user = user;
    }

    public Aboutus getUser() {
        return user;
    }

    public void setCustomer_service(Aboutus customer_service) {
        this.customer_service = customer_service;
    }

    public Aboutus getCustomer_service() {
        return customer_service;
    }


    /**
     * Declared as a non-static inner class, so under Java's rules each Aboutus instance is bound
     * to an enclosing MineData instance and can't be created with new from a static context
     * without one.
     */
    public class Aboutus {
        private String type;
        private String title;
        private String content;

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
