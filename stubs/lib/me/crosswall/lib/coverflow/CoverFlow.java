// Stand-in for crosswall Android-Coverflow CoverFlow: sets a support ViewPager's page margin and a page
// transformer that shrinks pages by up to `scale` as they move off centre and pulls them `spaceSize`
// pixels towards the centre per page of distance.
package me.crosswall.lib.coverflow;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CoverFlow {

    private CoverFlow(final Builder builder) {
        builder.viewPager.setPageMargin((int) builder.pagerMargin);
        builder.viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                ViewPager vp = (ViewPager) page.getParent();
                float client = vp.getMeasuredWidth() - vp.getPaddingLeft() - vp.getPaddingRight();
                if (client > 0) {
                    // ViewPager counts positions from its left edge, not from its padding.
                    position -= vp.getPaddingLeft() / client;
                }
                float s = 1 - builder.scale * Math.min(1f, Math.abs(position));
                page.setScaleX(s);
                page.setScaleY(s);
                page.setTranslationX(-position * builder.spaceSize);
            }
        });
    }

    public static class Builder {
        private ViewPager viewPager;
        private float scale;
        private float pagerMargin;
        private float spaceSize;

        public Builder with(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder pagerMargin(float pagerMargin) {
            this.pagerMargin = pagerMargin;
            return this;
        }

        public Builder spaceSize(float spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public CoverFlow build() {
            if (viewPager == null) {
                throw new IllegalStateException("CoverFlow needs a ViewPager: call with() first");
            }
            return new CoverFlow(this);
        }
    }
}
