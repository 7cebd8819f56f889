/*
 * Declares empty presenter and view interfaces. The view has only what BaseView defines.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView

interface PPGameContract {

    interface PPGameInf{

    }

    interface PPGameView:BaseView{


    }


}
