# the totals tab: a caption and a value for sales, sales *, payments and cash
lb_1 Label - 0 4 260 28 textsize=14 text=
lb_2 Label - 0 34 260 28 textsize=14 text=
lb_3 Label - 0 64 260 28 textsize=14 text=
lb_4 Label - 0 94 260 28 textsize=14 text=
lb_5 Label - 0 124 260 28 textsize=14 text=
lb_6 Label - 0 154 260 28 textsize=14 text=
lb_7 Label - 0 184 260 28 textsize=14 text=
lb_8 Label - 0 214 260 28 textsize=14 text=
